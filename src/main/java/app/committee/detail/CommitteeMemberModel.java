/*
 * Extends CommitteeMemberModelBase with the Epoxy hooks around binding, identity and ids. Both
 * bind hooks check that the model's state has not changed after it was added to a controller.
 * handlePostBind also runs the optional bound listener first. equals and hashCode decide when
 * Epoxy treats two member rows as the same content.
 */
package app.committee.detail;

import android.view.View;

import app.news.data.MemberWithRoles;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class CommitteeMemberModel extends CommitteeMemberModelBase implements GeneratedModel, CommitteeMemberModelBuilder {

    public OnModelBoundListener<CommitteeMemberModel, View> viewBinder_viewBinder;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        View view = (View) object;
        // Throws if the model was changed after being added to the controller and before binding,
        // so a model mutated after addTo fails here instead of showing stale data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        View view = (View) object;
        // The listener is optional; the state check still runs after it, so a listener that
        // changes the model also fails the check.
        if (viewBinder_viewBinder != null) {
            viewBinder_viewBinder.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View object) {
        super.unbind((View) object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommitteeMemberModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommitteeMemberModel that = (CommitteeMemberModel) o;
        // Any other model with a bound listener is never equal, even to a model with identical
        // data.
        if (that.viewBinder_viewBinder != null) {
            return false;
        }
        MemberWithRoles committeeMember = this.committeeMember;
        if (committeeMember != null ? !committeeMember.equals(that.committeeMember) : that.committeeMember != null) {
            return false;
        }
        // The click listener is compared only by whether it is present. Replacing one listener
        // with another does not make the models differ, so that alone does not trigger a rebind.
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        MemberWithRoles committeeMember = this.committeeMember;
        // Folds in only the member and a 1 or 0 for the listener's presence, so the hash stays
        // consistent with equals. The constant zero terms add nothing beyond extra multiplications
        // by 31.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (committeeMember != null ? committeeMember.hashCode() : 0)) * 31
                + (itemClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CommitteeMemberModel_{" +
                "committeeMember=" + committeeMember +
                "}" + super.toString();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base class has added the model, so the debug state snapshot that the bind
        // hooks check is taken from the added model.
        addWithDebugValidation(controller);
    }

    /**
     * Sets the model id from several numbers through the base id(Number...) overload and returns
     * this for chaining.
     */
    public CommitteeMemberModelBuilder withIds(Number[] ids) {
        super.id(ids);
        return this;
    }

	@Override
	public EpoxyModel id(long id) {
		// Overridden only to return this model itself, so callers can keep chaining after setting
		// a numeric id.
		super.id(id);
		return this;
	}
}
