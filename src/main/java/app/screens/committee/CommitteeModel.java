/*
 * Epoxy model class built on CommitteeItem that adds identity, equality and bind-time validation.
 * equals and hashCode compare the committee value, but for the click listener only whether one is
 * set, so replacing one listener with another does not count as a model change. handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added to a controller
 * or during bind. handlePostBind notifies boundListener first.
 */
package app.screens.committee;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CommitteeModel extends CommitteeItem
        implements GeneratedModel, CommitteeModelBuilder {
    public OnModelBoundListener<CommitteeModel, View> boundListener;

    @Override
    public EpoxyModel id(long id) {
        // Returns this so id calls can be chained while building models.
        super.id(id);
        return this;
    }

    public CommitteeModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(View target) {
        super.unbind((View) target);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CommitteeModel)) {
            return false;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            CommitteeModel objectToCompare = (CommitteeModel)obj;
            if (objectToCompare.boundListener != null) {
                return false;
            } else {
                if (this.committee == null) {
                    if (objectToCompare.committee != null) {
                        return false;
                    }
                } else if (!this.committee.equals(objectToCompare.committee)) {
                    return false;
                }

                // Listeners count as equal when both are set or both are null, whatever they are.
                return (this.committeeClickListener == null)
                        == (objectToCompare.committeeClickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The committee's own hash feeds the result, which matches equals comparing committees
        // with equals.
        result = 31 * result + (this.committee != null
                ? this.committee.hashCode() : 0);
        // Only whether a listener is present contributes (1 or 0), in line with how equals treats
        // listeners.
        result = 31 * result + (this.committeeClickListener
                != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommitteeModel_{committee=" + this.committee
                + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder models,
                  Object target, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        if (boundListener != null) {
            // The listener runs before the check, so any change it makes to the model is seen by
            // that check.
            boundListener.onModelBound(this, (View) obj, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After super.addTo, the model is also recorded with the controller for the checks in
        // handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }
}
