/*
 * Applies one of four fixed TextView styles, chosen by the styleId given to the constructor. The
 * four shared static instances use ids 0 to 3. invoke casts its argument to TextView, sets its
 * text size, and also sets padding for the state style. It returns Unit so it can serve as a
 * Kotlin one-argument function.
 */
package app.livestream;

import android.content.Context;
import android.widget.TextView;

import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyler extends Lambda implements Function1 {
  public final int styleId;
  public TextStyler(int id) {
    // An arity of 1 matches the single TextView argument that invoke takes.
    super(1);
    this.styleId = id;
  }
  public static final TextStyler timeStyle = new TextStyler(0);
  public static final TextStyler topStyle = new TextStyler(1);
  public static final TextStyler stateStyle = new TextStyler(2);
  public static final TextStyler sessionNameStyle = new TextStyler(3);

  @Override
  public final Object invoke(Object o) {
    // Ids 0 and 1 give the same 14sp result. Any id outside 0 to 3 falls to the default branch and
    // throws instead of styling.
    switch(styleId) {
      case 0: {
        TextView $receiver = (TextView)o;
        $receiver.setTextSize(14f);
        return Unit.INSTANCE;
      }
      case 1: {
        TextView $receiver = (TextView)o;
        $receiver.setTextSize(14f);
        return Unit.INSTANCE;
      }
      case 2: {
        TextView $receiver = (TextView)o;
        // The state style is smaller, at 13sp, and adds start, top and drawable padding so the
        // state text sits apart from its icon.
        $receiver.setTextSize(13f);
        Context context = $receiver.getContext();
        ViewUtils.setPaddingStart($receiver, ViewUtils.dip(context, 6));
        Context paddingContext = $receiver.getContext();
        ViewUtils.setPaddingTop($receiver, ViewUtils.dip(paddingContext, 2));
        Context drawableContext = $receiver.getContext();
        $receiver.setCompoundDrawablePadding(ViewUtils.dip(drawableContext, 6));
        return Unit.INSTANCE;
      }
      case 3: {
        TextView $receiver = (TextView)o;
        $receiver.setTextSize(15f);
        return Unit.INSTANCE;
      }
      default: {
        throw null;
      }
    }
  }
}
