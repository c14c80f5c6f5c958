/*
 * Extends MembershipTitleModel with the Epoxy hooks a model needs to be added to a controller: an
 * optional bound listener, state checks before and after binding, and value equality. The
 * controller calls addTo first, then handlePreBind before the bind and handlePostBind after it.
 * Both checks compare the model with its state when it was added. So equals and hashCode must
 * agree, and must cover every field that affects what is shown.
 */
package app.committee.sections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class MemberMembershipTitleModel extends MembershipTitleModel implements GeneratedModel<View>, MembershipTitleModelBuilder {
  public OnModelBoundListener<MemberMembershipTitleModel, View> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a listener that changes the model during the bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemberMembershipTitleModel)) return false;
    if (!super.equals(o)) return false;
    MemberMembershipTitleModel that = (MemberMembershipTitleModel) o;
    // Listeners are compared by presence only. A model with a listener never equals one without,
    // but two models with different listeners can be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two models with the same title, for example both "Chair", are equal whatever listener
    // instances they hold.
    if (membershipTitle != null ? !membershipTitle.equals(that.membershipTitle) : that.membershipTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: the listener adds 1 when set and 0 otherwise, so equal models always
    // hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // remaining listener slots are never set
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (membershipTitle != null ? membershipTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberMembershipTitleModel_{" +
        "membershipTitle=" + membershipTitle +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    // This returns the base type, unlike id(CharSequence), which returns this class so calls can
    // be chained.
    super.id(id);
    return this;
  }

  @Override
  public MemberMembershipTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
