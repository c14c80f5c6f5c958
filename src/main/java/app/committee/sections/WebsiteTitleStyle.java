/*
 * Styles website title text as a reusable function: INSTANCE sets 16sp text and a colour taken
 * from the bluegrey colour resource.
 */
package app.committee.sections;

import android.widget.TextView;

import g.z.b0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebsiteTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
  public final static WebsiteTitleStyle INSTANCE = new WebsiteTitleStyle();

  public WebsiteTitleStyle() {
    // Arity 1, matching the single TextView argument.
    super(1);
  }

  @Override public Unit invoke(TextView $receiver) {
    $receiver.setTextSize(16.0F);
    $receiver.setTextColor(b0.c($receiver, de.privirel.android.R.color.bluegrey));
    return Unit.INSTANCE;
  }
}
