/*
 * Epoxy model for the constituency row, built on MemberConstituencyModelBase, that adds bind
 * hooks, equality and a hash over member. The hash is recorded when addTo adds the model and
 * checked again before and after bind. So member must not be replaced or changed after adding.
 * Equality, and with it whether Epoxy treats the row as changed, depends on MemberDetail2.equals.
 */
package app.committee.sections;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MemberLocationModel
  extends MemberConstituencyModelBase
  implements GeneratedModel, MemberLocationBuilder
{
  /**
   * Runs after each bind and is not part of hashCode or toString.
   */
  public OnModelBoundListener<MemberLocationModel, View> boundListener;
  
  @Override
  public void handlePostBind(Object paramObject, int paramInt)
  {
    if (boundListener != null)
    {
      boundListener.onModelBound(this, (View) paramObject, paramInt);
    }
    // The check comes after the listener, so the listener must not change member either.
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
    if (!(paramObject instanceof MemberLocationModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    MemberLocationModel other = (MemberLocationModel)paramObject;
    if (1 != ((other.boundListener == null) ? 1 : 0)) {
      return false;
    }
    if (this.member != null ? !this.member.equals(other.member) : other.member != null) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // The four zero slots contribute nothing, so only member's hash varies, and a null member
    // hashes as 0.
    int i1 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return i1 + (this.member != null ? this.member.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    // Prints member through its own toString, so the output is only as detailed as MemberDetail2
    // makes it.
    return "MemberLocationModel_{member=" + this.member + "}" + super.toString();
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
   * Sets an Epoxy id from text and returns the builder type for chaining.
   */
  public MemberLocationBuilder keyId(CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller)
  {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
