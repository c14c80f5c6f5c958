/*
 * Binds a member's land and constituency to a ConstituencyLayout row as an Epoxy model. bind reads
 * the nested MemberDetails from member and handles a null MemberDetails, while createHolder
 * supplies the layout that bind fills.
 */
package app.committee.sections;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.MemberDetail2;
import app.news.data.MemberDetails;

import de.privirel.android.R;

import g.z.b0;

public class MemberConstituencyModelBase
  extends TagBoundEpoxyModel<ConstituencyLayout>
{
  /**
   * Null after construction and must be set before bind, which reads member.member without
   * checking member itself for null.
   */
  public MemberDetail2 member;
  
  public MemberConstituencyModelBase()
  {
    MemberDetail2 localMemberDetail2 = null;
    this.member = localMemberDetail2;
  }
  
  @Override
  public void bind(ConstituencyLayout paramAnkoHolder)
  {
    ConstituencyLayout localObject2 = (ConstituencyLayout)paramAnkoHolder;
    TextView landView = localObject2.landText;
    MemberDetails localObject3 = this.member.member;
    // A missing MemberDetails gives a null land, which leaves the land text empty.
    landView.setText((CharSequence)(localObject3 != null ? localObject3.land : null));
    TextView constituencyView = localObject2.getConstituencyText();
    MemberDetails details1 = this.member.member;
    boolean visible;
    // the constituency is only shown when both its number and its name are known
    if ((details1 != null ? details1.electoralDistrictNumber : null) != null)
    {
      MemberDetails details2 = this.member.member;
      visible = (details2 != null ? details2.electoralDistrictName : null) != null;
    }
    else
    {
      visible = false;
    }
    // Example: number 12 with a null name gives visible false, and with both set it gives true.
    // The flag goes to b0.a together with the constituency view.
    b0.a(constituencyView, visible);
    TextView textView = localObject2.getConstituencyText();
    Context context = localObject2.getContext();
    Object[] args = new Object[2];
    MemberDetails details3 = this.member.member;
    args[0] = details3 != null ? details3.electoralDistrictNumber : null;
    MemberDetails details4 = this.member.member;
    args[1] = details4 != null ? details4.electoralDistrictName : null;
    // The number and name fill the member_constituency string resource in that order, and the text
    // is set even when visible is false.
    textView.setText(context.getString(R.string.member_constituency, args));
  }
  
  @Override
  public ConstituencyLayout createHolder(ViewGroup paramViewGroup)
  {
    return new ConstituencyLayout(paramViewGroup);
  }
}
