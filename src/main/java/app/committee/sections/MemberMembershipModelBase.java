/*
 * Binds one gremium membership to a MemberMembershipHolder: the title text, a click action when
 * clickable is true, and the arrow. The click action is built around this model, and
 * onGremiumClick passes gremiumId on only when a listener is set.
 */
package app.committee.sections;

import android.view.ViewGroup;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MemberMembershipModelBase
  extends TagBoundEpoxyModel<MemberMembershipHolder>
{
  public String gremiumId;
  public String gremiumTitle;
  public Function1<? super String, Unit> clickListener;
  public boolean clickable;
  
  public MemberMembershipModelBase()
  {
    String localObject = null;
    this.gremiumId = localObject;
    this.gremiumTitle = localObject;
    // Rows are clickable by default but have no listener until one is assigned.
    this.clickable = true;
    this.clickListener = null;
  }
  
  @Override
  public void bind(MemberMembershipHolder paramAnkoHolder)
  {
    MemberMembershipHolder localObject = (MemberMembershipHolder)paramAnkoHolder;
    localObject.gremiumText.setText(this.gremiumTitle);
    if (this.clickable)
    {
      ViewUtils.onClick(localObject.getItemView(), null, new GremiumClickAction(this), 1);
    }
    else
    {
      // Recycled views may have been bound as clickable before, so clicks are switched off
      // explicitly here.
      localObject.getItemView().setClickable(false);
    }
    // The arrow view goes to b0.a together with clickable, so it follows the same flag as the
    // click wiring.
    b0.a(localObject.openArrow, this.clickable);
  }
  
  @Override
  public MemberMembershipHolder createHolder(ViewGroup paramViewGroup)
  {
    return new MemberMembershipHolder(paramViewGroup);
  }

  /**
   * Hands the gremium id to clickListener, when one is set.
   */
  public final void onGremiumClick(String gremiumId)
  {
    if (this.clickListener != null) {
      this.clickListener.invoke(gremiumId);
    }
  }
}
