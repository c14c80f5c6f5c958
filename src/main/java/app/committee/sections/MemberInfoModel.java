/*
 * Epoxy model for the info row, built on MemberInfoModelBase, that adds bind hooks, value equality
 * and a hash over the bound fields. Epoxy records the hash when addTo adds the model, and
 * handlePreBind and handlePostBind check it again. So titleText, info, clearHtml, dark, maxLines
 * and whether linkHandler is set must not change after adding. Epoxy diffs with equals, so two
 * models equal here count as the same unchanged row.
 */
package app.committee.sections;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MemberInfoModel
  extends MemberInfoModelBase
  implements GeneratedModel, MemberInfoBuilder
{
  /**
   * Called after each bind with this model, the view and the position, and left out of hashCode
   * and toString.
   */
  public OnModelBoundListener<MemberInfoModel, View> boundListener;
  
  @Override
  public void handlePostBind(Object paramObject, int paramInt)
  {
    if (boundListener != null)
    {
      boundListener.onModelBound(this, (View) paramObject, paramInt);
    }
    // The check runs after the listener, so a change the listener makes to the model also trips
    // it.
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
    if (!(paramObject instanceof MemberInfoModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    MemberInfoModel other = (MemberInfoModel)paramObject;
    if (1 != ((other.boundListener == null) ? 1 : 0)) {
      return false;
    }
    if (this.titleText != null ? !this.titleText.equals(other.titleText) : other.titleText != null) {
      return false;
    }
    if (this.info != null ? !this.info.equals(other.info) : other.info != null) {
      return false;
    }
    if (this.clearHtml != other.clearHtml) {
      return false;
    }
    if (this.dark != other.dark) {
      return false;
    }
    if (this.maxLines != other.maxLines) {
      return false;
    }
    // linkHandler counts only by being set or not, so two models that differ only in which handler
    // they hold compare equal.
    return ((this.linkHandler == null) ? 1 : 0) == ((other.linkHandler == null) ? 1 : 0);
  }
  
  @Override
  public int hashCode()
  {
    int i = super.hashCode() * 31;
    // The four zero slots add nothing and only shift the later terms. Example: with titleText
    // null, the title term is 0.
    int i1 = (((((i + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.titleText != null ? this.titleText.hashCode() : 0)) * 31;
    return ((((i1 + (this.info != null ? this.info.hashCode() : 0)) * 31 + (this.clearHtml ? 1 : 0)) * 31 + (this.dark ? 1 : 0)) * 31 + this.maxLines) * 31
        + (this.linkHandler != null ? 1 : 0);
  }
  
  @Override
  public String toString()
  {
    // linkHandler and boundListener are left out of the text.
    return "MemberInfoModel_{titleText=" + this.titleText + ", info=" + this.info + ", clearHtml=" + this.clearHtml + ", dark=" + this.dark + ", maxLines=" + this.maxLines + "}" + super.toString();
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
   * Sets the Epoxy id from text, for rows keyed by a string instead of a number, and returns the
   * builder type for chaining.
   */
  public MemberInfoBuilder keyId(CharSequence paramCharSequence)
  {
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
