/*
 * Epoxy wrapper over CommitteeImageModelBase. It adds an optional bound listener and checks before
 * and after each bind that the model was not changed since addTo. equals, hashCode and toString
 * are based on imageUrl plus whether a listener is set. Both id setters return the model so
 * builder calls can be chained.
 */
package app.committee2;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class CommitteeImageModel
    extends CommitteeImageModelBase implements GeneratedModel<View>, CommitteeImageModelInterface {
  /**
   * Called after each bind with this model, the view and its position; null means no callback is
   * made.
   */
  public OnModelBoundListener<CommitteeImageModel, View> boundListener;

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
    if (!(o instanceof CommitteeImageModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommitteeImageModel that = (CommitteeImageModel) o;
    // Listener presence is compared, not identity, which matches hashCode, where listeners are
    // left out entirely.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    // Models with the same URL and the same superclass state hash alike; a null URL adds 0 here.
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommitteeImageModel_{" +
        "imageUrl=" + imageUrl +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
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

  public CommitteeImageModelInterface setId(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }
}
