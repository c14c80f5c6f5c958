/*
 * Adds Epoxy binding hooks and value equality to WebsiteModel, so a controller can diff and bind
 * website rows. addTo adds the model and passes it to Epoxy's debug validation. handlePreBind and
 * handlePostBind then check that nothing changed since, which relies on hashCode covering url,
 * type and whether the two listeners are set. The calls come in the order addTo, handlePreBind,
 * bind, handlePostBind.
 */
package app.committee.sections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class MemberWebsiteModel extends WebsiteModel implements GeneratedModel<View>, WebsiteModelBuilder {
  public OnModelBoundListener<MemberWebsiteModel, View> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemberWebsiteModel)) return false;
    if (!super.equals(o)) return false;
    MemberWebsiteModel that = (MemberWebsiteModel) o;
    // Listener fields count only by presence, so two rows with the same url and type and any
    // non-null click listeners compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    // type is an enum, so this equals call is an identity check.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((urlClickListener == null) != (that.urlClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // remaining listener slots are never set
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    // This matches equals: a row with a click listener adds 1 here and one without adds 0. Setting
    // or clearing the listener changes the hash; replacing it with another does not.
    result = 31 * result + (urlClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists url and type but not the listeners, then appends the base model's string.
    return "MemberWebsiteModel_{" +
        "url=" + url +
        ", type=" + type +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberWebsiteModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
