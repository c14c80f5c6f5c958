/*
 * Adds the Epoxy generated-model hooks to the chairman list model. It holds an optional bound
 * listener and checks before and after each bind that the model was not changed since addTo
 * registered it. Equality and hashing use chairman plus whether listeners are set, and the id
 * setters return the model so calls can be chained. Epoxy calls handlePreBind, then bind, then
 * handlePostBind.
 */
package app.committee2;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class CommitteeChairmanModel2
    extends CommitteeChairmanModel implements GeneratedModel<View>, CommitteeChairmanModelBuilder {
  /**
   * Optional callback run after each bind with the model, the view and the position. Only whether
   * it is set counts in equals, not which object it is.
   */
  public OnModelBoundListener<CommitteeChairmanModel2, View> boundListener;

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
    if (!(o instanceof CommitteeChairmanModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommitteeChairmanModel2 that = (CommitteeChairmanModel2) o;
    // Listeners are compared by presence only, so two models that each hold a different listener
    // object are still equal and diffing does not treat them as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (chairman != null ? !chairman.equals(that.chairman) : that.chairman != null) {
      return false;
    }
    if ((onPhotoClick == null) != (that.onPhotoClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each zero term multiplies the running value by 31 without adding anything, so listener slots
    // never change the hash. onPhotoClick adds 1 when it is set, which matches equals, where only
    // its presence is compared.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (chairman != null ? chairman.hashCode() : 0);
    result = 31 * result + (onPhotoClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommitteeChairmanModel_{" +
        "committeeChairman=" + chairman +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the check, so a listener that changes the model makes the
    // validation below fail.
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

  public CommitteeChairmanModelBuilder setId(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }
}
