/*
 * Kotlin function object of one argument that sets a TextView's text size to 15 sp and returns
 * Unit. The shared INSTANCE styles the gremium title in MemberMembershipHolder.
 */
package app.committee.sections;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSize15Setter
  extends Lambda
  implements Function1
{
  public static final TextSize15Setter INSTANCE = new TextSize15Setter();
  
  public TextSize15Setter()
  {
    super(1);
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    TextView paramTextView = (TextView)paramObject;
    paramTextView.setTextSize(15.0F);
    return Unit.INSTANCE;
  }
}
