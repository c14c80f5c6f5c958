/*
 * Epoxy model for a gremium membership row, built on MemberMembershipModelBase, that adds bind
 * hooks, equality and a hash over gremiumId, gremiumTitle, clickable and whether clickListener is
 * set. The hash is recorded at addTo and checked before and after bind, so these fields must stay
 * fixed once the model is added. gremiumId doubles as the Epoxy id, so each gremium maps to one
 * stable row.
 */
package app.committee.sections;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MemberMembershipModel
  extends MemberMembershipModelBase
  implements GeneratedModel, MemberMembershipBuilder
{
  /**
   * Runs after each bind. Only whether it is set takes part in equals.
   */
  public OnModelBoundListener<MemberMembershipModel, View> boundListener;
  
  @Override
  public void handlePostBind(Object paramObject, int paramInt)
  {
    if (boundListener != null)
    {
      boundListener.onModelBound(this, (View) paramObject, paramInt);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", paramInt);
  }
  
  @Override
  public void unbind(View paramObject)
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
    // boundListener counts only by presence on both models.
    if (((this.boundListener == null) ? 1 : 0) != ((other.boundListener == null) ? 1 : 0)) {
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
    // clickListener counts only by presence, so swapping one listener for another leaves the
    // models equal.
    return ((this.clickListener == null) ? 1 : 0) == ((other.clickListener == null) ? 1 : 0);
  }
  
  @Override
  public int hashCode()
  {
    int i = super.hashCode() * 31;
    int i1 = (((((i + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.gremiumId != null ? this.gremiumId.hashCode() : 0)) * 31;
    // clickable adds 1 in its slot and a set clickListener adds 1 in the last slot. The gremium
    // strings add their own hashes, and null strings add 0.
    return ((i1 + (this.gremiumTitle != null ? this.gremiumTitle.hashCode() : 0)) * 31 + (this.clickable ? 1 : 0)) * 31
        + (this.clickListener != null ? 1 : 0);
  }
  
  @Override
  public String toString()
  {
    // The listeners are left out of the text.
    return "MemberMembershipModel_{gremiumId=" + this.gremiumId + ", gremiumTitle=" + this.gremiumTitle + ", clickable=" + this.clickable + "}" + super.toString();
  }
  
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object paramObject, int paramInt)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", paramInt);
  }
  
  @Override
  public EpoxyModel id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }
  
  /**
   * Sets the gremium id, which is also the row's id. Returns this so further calls can be chained.
   */
  public MemberMembershipBuilder gremiumId(CharSequence paramCharSequence)
  {
    // A null argument leaves gremiumId null. The same text is also passed on as the Epoxy id.
    this.gremiumId = paramCharSequence != null ? paramCharSequence.toString() : null;
    super.id(paramCharSequence);
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller)
  {
    super.addTo(controller);
    // Records the model for the debug check after super.addTo has placed it in the controller.
    addWithDebugValidation(controller);
  }
}
