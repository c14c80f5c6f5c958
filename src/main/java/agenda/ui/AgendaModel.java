/*
 * Epoxy model for one agenda row, adding generated bookkeeping to AgendaModelBase. The bind hooks
 * check that the model was not changed after it was added. equals and hashCode cover agenda,
 * running and whether a click listener exists, which is what Epoxy diffing compares. The id
 * setters return this so calls can be chained.
 */
package agenda.ui;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AgendaModel extends AgendaModelBase implements GeneratedModel, AgendaModelBuilder {
    /**
     * Optional. When set, it is called after every bind with the row view and its position.
     */
    public OnModelBoundListener<AgendaModel, View> onModelBoundListener;

    @Override
    public void handlePostBind(Object o, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, (View) o, position);
        }
        // Runs after the listener, so a listener that changes this model is reported by the check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View o) {
        super.unbind(o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgendaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AgendaModel that = (AgendaModel) o;
        // Returns false whenever the other model has a bound listener, whatever this model holds.
        if (that.onModelBoundListener != null) {
            return false;
        }
        if (agenda != null ? !agenda.equals(that.agenda) : that.agenda != null) {
            return false;
        }
        if (running != that.running) {
            return false;
        }
        // Listeners are compared by presence only, so swapping one listener for another counts as
        // no change.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Follows equals: agenda hash, running as 1 or 0, and listener presence as 1 or 0, chained
        // with factor 31. For example, flipping running shifts the result by 31.
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (agenda != null ? agenda.hashCode() : 0)) * 31
                + (running ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AgendaModel_{agenda=").append(agenda).append(", running=").append(running)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        // Overridden only to return this model after setting the numeric id.
        super.id(id);
        return this;
    }

    /**
     * Sets the id from a text key and returns the builder type.
     */
    public AgendaModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    /** onMutation() for the controller, which sits outside Epoxy's package (Epoxy's is protected). */
    public final void mutate() {
        onMutation();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds to the controller first and then runs Epoxy's debug validation on that addition.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
