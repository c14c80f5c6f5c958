/*
 * Epoxy wrapper around CommitteeDescriptionModelBase. It adds an optional bound listener and
 * checks before and after each bind that the model was not changed since addTo. equals, hashCode
 * and toString are based on committeeDescription plus whether a listener is set. Both id setters
 * return the model itself so calls can be chained.
 */
package app.committee2;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class CommitteeDescriptionModel
    extends CommitteeDescriptionModelBase implements GeneratedModel<View>, CommitteeDescriptionModelInterface {
  /**
   * Called from handlePostBind with this model, the bound view and its position; a null listener
   * is skipped.
   */
  public OnModelBoundListener<CommitteeDescriptionModel, View> boundListener;

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder,
      final View object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public void unbind(View o) {
    super.unbind((View) o);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommitteeDescriptionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommitteeDescriptionModel that = (CommitteeDescriptionModel) o;
    // Only whether a listener is set is compared, so models with distinct listener objects still
    // count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (committeeDescription != null ? !committeeDescription.equals(that.committeeDescription) : that.committeeDescription != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each zero term multiplies the hash by 31 without adding, so the listener never affects it.
    // Example: with no description the result is super.hashCode() times 31 to the fifth power.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (committeeDescription != null ? committeeDescription.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommitteeDescriptionModel_{" +
        "committeeDescription=" + committeeDescription +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs first, so any change it makes to the model is caught by the validation
    // that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public CommitteeDescriptionModelInterface setId(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }
}
