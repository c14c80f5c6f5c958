/*
 * Builds the view tree for one news row in code and keeps the image, play icon, category text and
 * subtitle text for later binding. createLayout adds a placeholder image, the main image, a play
 * icon and a padded vertical text column to one root layout. It then fills a constraint set whose
 * rules tie these views to the parent or to the image, applies it, attaches the root to the Anko
 * context and returns it. The public view fields hold values only after createLayout has run.
 */
package app.newslist;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko._LinearLayout;

public final class NewsItemHolder extends AnkoHolder {
    /**
     * The four view fields are assigned inside createLayout; getCategoryText throws if its field
     * is read before that.
     */
    @NotNull public ImageView image;
    @NotNull public TextView categoryText;
    @NotNull public TextView subtitleText;
    @NotNull public ImageView playable;
    public NewsItemHolder(ViewGroup parent) {
        super(parent);
        // The null check can only come after super(parent), so the superclass has already received
        // the argument when the check runs.
        if (parent == null) { m.s.c.i_2.a("parent"); throw null; }
    }

    @Override
    public View createLayout(@NotNull org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        if (ankoContext == null) { m.s.c.i_2.a("ankoContext"); throw null; }
        // An AnkoContext that is itself a ViewGroup supplies its own context and later receives
        // the row through ViewGroup.addView; any other context is cast to AnkoContextImpl for both
        // steps.
        boolean hasParent = ankoContext instanceof ViewGroup;
        Context ctx = hasParent
                ? ((ViewGroup) ankoContext).getContext()
                : ((AnkoContextImpl) ankoContext).getCtx();
        if (ctx == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        i.a.a.c_2 layout = new i.a.a.c_2(ctx);
        // -1 is MATCH_PARENT, so the row spans the full width and its height is the layout's
        // wrap-content value.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getWrapContent()));
        layout.setBackgroundColor(g.z.b0.c(layout, R.color.decorative_panel));
        // View.setForeground exists only from API 23, so on older devices the row gets no
        // foreground drawable.
        if (Build.VERSION.SDK_INT >= 23) {
            layout.setForeground(g.z.b0.b(layout, androidx.appcompat.R.attr.selectableItemBackground));
        }

        // Children are added in drawing order (placeholder, image, play icon, text column), so
        // each later view paints over the earlier ones where they overlap.
        View placeholderView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) placeholderView).setImageResource(R.drawable.img_placeholder_news);
        if (placeholderView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        layout.addView(placeholderView);
        ImageView placeholder = (ImageView) placeholderView;

        View imageView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        layout.addView(imageView);
        ImageView imageTarget = (ImageView) imageView;
        // Both sizes use the layout's match-constraint value, so the image's size comes from its
        // constraint rules rather than from fixed dimensions.
        int matchConstraint = layout.getMatchConstraint();
        int matchConstraint1 = layout.getMatchConstraint();
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams imageParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(matchConstraint, matchConstraint1);
        // ConstraintLayout.LayoutParams.validate recomputes the params' internal flags from the
        // given sizes, so it must run after construction and before use.
        imageParams.validate();
        imageTarget.setLayoutParams(imageParams);
        // The field is set here because every constraint rule built below refers to this.image.
        this.image = imageTarget;

        View playableView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ImageView playableImage = (ImageView) playableView;
        g.z.b0.a(playableImage, false);
        playableImage.setImageResource(R.drawable.ic_playable);
        if (playableView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        layout.addView(playableView);
        this.playable = (ImageView) playableView;

        // Text column: 16dp padding on every side and the important_title color, holding a
        // full-width category header above a full-width body subtitle.
        View textLayoutView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY());
        _LinearLayout textLayout = (_LinearLayout) textLayoutView;
        Context textContext = textLayout.getContext();
        int padding = ViewUtils.dip(textContext, 16);
        textLayout.setPadding(padding, padding, padding, padding);
        ViewUtils.applyTextColor(textLayout, R.color.important_title);
        TextView category = ViewUtils.headerTextView(textLayout, TextStyle.TYPEFACE);
        category.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        categoryText = category;
        TextView subtitle = ViewUtils.bodyTextView(textLayout, TextStyle.BODY);
        subtitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subtitleText = subtitle;
        if (textLayoutView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        layout.addView(textLayoutView);
        View textLayoutTarget = (LinearLayout) textLayoutView;
        int matchConstraint2 = layout.getMatchConstraint();
        // -2 is WRAP_CONTENT, so the column's height follows its text while its width comes from
        // the match-constraint value.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams textParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(matchConstraint2, -2);
        textParams.validate();
        textLayoutTarget.setLayoutParams(textParams);

        // Every rule below is anchored either to the parent id or to this.image, so the image must
        // already be added and assigned by this point.
        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        constraintSet.b(layout);

        constraintSet.a(this.image.getId(), "3:2");

        i.a.a.d_2.c_2[] imageConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a sides = constraintSet.n;
        int parentId = constraintSet.d;
        if (sides == null) {
            m.s.c.i_2.a("sides");
            throw null;
        }
        // Each margin in these rules is computed from the literal 8 together with the layout's
        // context.
        int imageMargin = h.c.a.a.a.a(layout, "context", 8);
        imageConstraints[0] = constraintSet.new d_3(sides, parentId, imageMargin);
        imageConstraints[1] = constraintSet.new c_2(constraintSet.r, constraintSet.d);
        constraintSet.a(this.image, imageConstraints);

        i.a.a.d_2.c_2[] placeholderConstraints = new i.a.a.d_2.c_2[1];
        // The placeholder gets a single rule, anchored to the image.
        placeholderConstraints[0] = constraintSet.new b(constraintSet.t, this.image);
        constraintSet.a(placeholder, placeholderConstraints);

        i.a.a.d_2.c_2[] playableConstraints = new i.a.a.d_2.c_2[2];
        // The play icon gets two rules, each built from an anchor on the image plus its own
        // margin.
        i.a.a.d_2.b firstAnchor = constraintSet.new b(constraintSet.n, this.image);
        int firstMargin = h.c.a.a.a.a(layout, "context", 8);
        playableConstraints[0] = constraintSet.new e_2(firstAnchor.a, firstAnchor.c, firstMargin);
        i.a.a.d_2.b secondAnchor = constraintSet.new b(constraintSet.l, this.image);
        int secondMargin = h.c.a.a.a.a(layout, "context", 8);
        playableConstraints[1] = constraintSet.new e_2(secondAnchor.a, secondAnchor.c, secondMargin);
        constraintSet.a(this.playable, playableConstraints);

        i.a.a.d_2.c_2[] textConstraints = new i.a.a.d_2.c_2[2];
        // The text column gets two rules, both anchored to the image.
        textConstraints[0] = constraintSet.new b(constraintSet.p, this.image);
        textConstraints[1] = constraintSet.new b(constraintSet.o, this.image);
        constraintSet.a(textLayoutTarget, textConstraints);

        constraintSet.a(textLayoutTarget.getId(), 0.8F);
        constraintSet.a(layout);
        layout.setConstraintSet(null);
        // The row is attached here and also returned, so callers must not add it to a parent a
        // second time.
        if (hasParent) {
            ((ViewGroup) ankoContext).addView(layout);
        } else {
            ankoContext.addView(layout, null);
        }
        return layout;
    }

    @NotNull
    public final TextView getCategoryText() {
        // Unlike direct field access, this getter throws UninitializedPropertyAccessException
        // while createLayout has not yet assigned the field.
        TextView tv = this.categoryText;
        if (tv == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryText");
            throw null;
        }
        return tv;
    }
}
