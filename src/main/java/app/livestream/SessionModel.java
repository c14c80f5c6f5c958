/*
 * Epoxy model for a session row that adds Epoxy's lifecycle checks on top of the binding in
 * SessionModelBase. Adding it to a controller runs debug validation. The pre-bind and post-bind
 * hooks verify that the model was not changed after being added or during bind. The post-bind hook
 * also reports to the optional bound listener. Equality and hash use the base state, the session,
 * and only whether onClick is set.
 */
package app.livestream;

import android.view.View;

public class SessionModel
        extends SessionModelBase
        implements SessionModelBuilder, com.airbnb.epoxy.GeneratedModel {
    public com.airbnb.epoxy.OnModelBoundListener<SessionModel, View> modelHolder;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SessionModel id(CharSequence key) {
        super.id(key);
        return this;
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
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder model, Object view, int position) {
        // Compares the state hash recorded at add time with the current one, so any field change
        // between adding and binding fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object view, int position) {
        if (modelHolder != null) {
            // Fires before the post-bind validation, so a listener that changes the model during
            // the callback is caught by the second check.
            modelHolder.onModelBound(this, (View) view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SessionModel that = (SessionModel) o;

        // this model's own bound listener is treated as unset
        if (that.modelHolder != null) {
            return false;
        }
        if (session != null ? !session.equals(that.session) : that.session != null) {
            return false;
        }
        // Only the nullness of onClick counts: replacing one non-null lambda with another leaves
        // the models equal, which matches the 1-or-0 term in hashCode.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four listener slots that always contribute zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SessionModel_{" +
                "session=" + session +
                "}" + super.toString();
    }
}
