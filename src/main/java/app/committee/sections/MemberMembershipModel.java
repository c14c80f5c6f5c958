package app.committee.sections;

import android.view.View;

import h.b.a.b0;
import h.b.a.k_2;
import h.b.a.o_2;
import h.b.a.r;
import h.b.a.s;

/**
 * Model for a membership row, compared field by field in equals.
 */
public class MemberMembershipModel
  extends MemberMembershipModelBase
  implements s, MemberMembershipBuilder
{
  public b0<MemberMembershipModel, View> boundListener;
  
  @Override
  public void a(Object paramObject, int paramInt)
  {
    a("The model was changed during the bind call.", paramInt);
  }
  
  @Override
  public void e(Object paramObject)
  {
    super.unbind((View)paramObject);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof MemberMembershipModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    MemberMembershipModel other = (MemberMembershipModel)paramObject;
    // Equality needs the other model's boundListener to be null.
    if (1 != ((other.boundListener == null) ? 1 : 0)) {
      return false;
    }
    if (this.gremiumId != null ? !this.gremiumId.equals(other.gremiumId) : other.gremiumId != null) {
      return false;
    }
    if (this.gremiumTitle != null ? !this.gremiumTitle.equals(other.gremiumTitle) : other.gremiumTitle != null) {
      return false;
    }
    if (this.clickable != other.clickable) {
      return false;
    }
    // clickListener counts only by presence, so replacing one set listener with another leaves the
    // models equal.
    return ((this.clickListener == null) ? 1 : 0) == ((other.clickListener == null) ? 1 : 0);
  }
  
  @Override
  public int hashCode()
  {
    int i = super.hashCode() * 31;
    int i1 = (((((i + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.gremiumId != null ? this.gremiumId.hashCode() : 0)) * 31;
    // The hash mixes the same fields as equals, and only the presence of clickListener.
    return ((i1 + (this.gremiumTitle != null ? this.gremiumTitle.hashCode() : 0)) * 31 + (this.clickable ? 1 : 0)) * 31
        + (this.clickListener != null ? 1 : 0);
  }
  
  @Override
  public String toString()
  {
    // clickListener is left out of the text.
    return "MemberMembershipModel_{gremiumId=" + this.gremiumId + ", gremiumTitle=" + this.gremiumTitle + ", clickable=" + this.clickable + "}" + super.toString();
  }
  
  @Override
  public void a(r holder, Object paramObject, int paramInt)
  {
    a("The model was changed between being added to the controller and being bound.", paramInt);
  }
  
  @Override
  public o_2 a(long paramLong)
  {
    super.a(paramLong);
    return this;
  }
  
  /**
   * Returns this so further calls can be chained.
   */
  public MemberMembershipBuilder gremiumId(CharSequence paramCharSequence)
  {
    super.a(paramCharSequence);
    return this;
  }
  
  @Override
  public void a(k_2 controller)
  {
    controller.addInternal(this);
    b(controller);
  }
}
