/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for it plus a
 * gap. drawLeadingMargin draws only on the line where the span starts. It swaps the paint's color
 * and style for the bullet and restores both afterwards, so the text drawn next is unaffected.
 * Hardware-accelerated canvases draw a cached circle path; others use drawCircle.
 */
package app.scroll;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Leading margin span that draws a filled circular bullet of the given radius and color.
 */
public final class BulletSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        if (canvas == null) {
            m.s.c.i_2.a("canvas");
            throw null;
        } else if (paint == null) {
            m.s.c.i_2.a("paint");
            throw null;
        } else if (charSequence == null) {
            m.s.c.i_2.a("text");
            throw null;
        } else if (((Spanned) charSequence).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            // The paint is shared with the text drawing, so its color is saved here and restored
            // at the end.
            int color = this.useColor ? paint.getColor() : 0;
            if (this.useColor) {
                paint.setColor(this.color);
            }
            paint.setStyle(Paint.Style.FILL);
            // Vertical center: with a layout, the bullet sits two radii above the line's baseline,
            // so baseline 40 and radius 4 give y 32; without a layout it is midway between top and
            // bottom.
            float lineBaseline = layout != null ? (float) layout.getLineBaseline(layout.getLineForOffset(start)) - this.radius * 2.0f : ((float) (top + bottom)) / 2.0f;
            // Horizontal center is one radius from the margin edge in the paragraph direction, so
            // x 0, dir 1 and radius 4 give 4, and dir -1 gives -4.
            float f = ((float) x) + ((float) (dir * this.radius));
            if (canvas.isHardwareAccelerated()) {
                // The path is built once around the origin and reused; the canvas is translated to
                // the bullet center before drawing and restored after.
                if (this.circlePath == null) {
                    this.circlePath = new Path();
                    Path path = this.circlePath;
                    if (path != null) {
                        path.addCircle(0.0f, 0.0f, (float) this.radius, Path.Direction.CW);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                }
                canvas.save();
                canvas.translate(f, lineBaseline);
                Path path2 = this.circlePath;
                if (path2 != null) {
                    canvas.drawPath(path2, paint);
                    canvas.restore();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                canvas.drawCircle(f, lineBaseline, (float) this.radius, paint);
            }
            if (this.useColor) {
                paint.setColor(color);
            }
            paint.setStyle(style);
        }
    }
    
    @Override
    public int getLeadingMargin(boolean z) {
        // Width is the diameter plus the gap on every line, so radius 4 and gap 8 reserve 16
        // pixels.
        return (this.radius * 2) + this.gapWidth;
    }
    
    /**
     * Argument order is gap, color, radius; useColor is set true, so the given color is applied to
     * every bullet.
     */
    public BulletSpan(int i, int i2, int i3) {
        this.gapWidth = i;
        this.radius = i3;
        this.color = i2;
        this.useColor = true;
    }
    
    public Path circlePath;
    public final int color;
    public final int gapWidth;
    public final int radius;
    public final boolean useColor;
}
