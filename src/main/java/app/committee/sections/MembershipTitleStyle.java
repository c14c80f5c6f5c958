/*
 * Styles membership title text as a reusable function: INSTANCE sets 13sp text and a typeface from
 * ViewUtils.
 */
package app.committee.sections;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.scroll.ViewUtils;

public final class MembershipTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
  public final static MembershipTitleStyle INSTANCE = new MembershipTitleStyle();

  public MembershipTitleStyle() {
    // Arity 1, matching the single TextView argument.
    super(1);
  }

  @Override public Unit invoke(TextView $receiver) {
    // setTextSize(float) takes scaled pixels.
    $receiver.setTextSize(13F);
    $receiver.setTypeface(ViewUtils.typeface($receiver));
    return Unit.INSTANCE;
  }
}
