/*
 * Adds Epoxy's generated-model hooks on top of SpeakerModel. It checks that the model is not
 * mutated between addTo, pre-bind and post-bind, calls an optional bound listener after each bind,
 * and defines the equality Epoxy uses to diff models. speaker is compared by value, but
 * boundListener and clickHandler only by whether they are set.
 */
package app.livestream;

import android.view.View;

public class SpeakerModelItem extends SpeakerModel
    implements
    com.airbnb.epoxy.GeneratedModel,
    app.livestream.SpeakerModelBuilder {

    public com.airbnb.epoxy.OnModelBoundListener<app.livestream.SpeakerModelItem, View> boundListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds the model through the superclass first, then records it so that the later
        // validateStateHasNotChangedSinceAdded checks have an added state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Runs after binding; the model must not change while it is being bound.
    @Override
    public void handlePostBind(Object view, int position) {
        // The listener runs before the validation, so a listener that mutates this model makes the
        // following check fail.
        if (boundListener != null) {
            boundListener.onModelBound(this, (View) view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // Runs before binding; the model must not change after it was added to the controller.
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /** onMutation() for the controllers, which sit outside Epoxy's package (Epoxy's is protected). */
    public final void mutate() {
        onMutation();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * This overload returns SpeakerModelItem rather than EpoxyModel, so calls can be chained
     * directly on this type.
     */
    public SpeakerModelItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        // Only speaker is printed; the listener and click handler are left out.
        return "SpeakerModel_{"
            + "speaker=" + speaker
            +
            "}"
            +
            super.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof app.livestream.SpeakerModelItem)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        app.livestream.SpeakerModelItem that = (app.livestream.SpeakerModelItem) other;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (speaker != null ? !speaker.equals(that.speaker) : that.speaker != null) {
            return false;
        }
        return ((clickHandler == null) == (that.clickHandler == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these terms multiplies the value by 31 without adding a field. Only super,
        // speaker and whether clickHandler is set affect the hash.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (speaker != null ? speaker.hashCode() : 0);
        // Mirrors equals, where clickHandler counts only as present (1) or absent (0).
        result = 31 * result + ((clickHandler != null) ? 1 : 0);
        return result;
    }

}
