/*
 * Styling blocks applied to a TextView, chosen by the style field. Style 0 sets line spacing to
 * 1.5 times with no extra; style 1 makes the text selectable and routes taps through
 * LinkMovementMethod. SessionHolder passes the two shared instances when it creates its text
 * views.
 */
package app.livestream2;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class TextStyler extends Lambda implements kotlin.jvm.functions.Function1
{
  public static final TextStyler LINE_SPACING_STYLE = new TextStyler(0);
  public static final TextStyler SELECTABLE_LINK_STYLE = new TextStyler(1);

  public final int style;

  @Override
  public final Object invoke(Object receiver)
  {
    switch (style)
    {
      case 0:
        TextView spacedText = (TextView)receiver;
        if (spacedText != null)
        {
          spacedText.setLineSpacing(0.0F, 1.5F);
          return Unit.INSTANCE;
        } else
        {
          i_2.a("$receiver");
          throw null;
        }
      case 1:
        TextView linkText = (TextView)receiver;
        if (linkText != null)
        {
          linkText.setTextIsSelectable(true);
          linkText.setMovementMethod(LinkMovementMethod.getInstance());
          return Unit.INSTANCE;
        } else
        {
          i_2.a("$receiver");
          throw null;
        }
      default:
        // Only styles 0 and 1 are built by the constants; any other value fails with
        // NullPointerException.
        throw null;
    }
  }

  public TextStyler(int style)
  {
    super(1);
    this.style = style;
  }
}
