/*
 * Epoxy model for a group title row that adds bind checks, an optional bound listener, chaining
 * setters, and equality based on groupText and the inherited state.
 */
package app.base;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;

public class SelectableValuesGroupModel extends SelectableValuesGroupBaseModel implements com.airbnb.epoxy.GeneratedModel<View>, SelectableValuesGroupModelBuilder {

    /**
     * Optional; called after bind and before the post-bind check.
     */
    public OnModelBoundListener<SelectableValuesGroupModel, View> viewBinder;

    /**
     * Both bind hooks pass a fixed stage message and the position to
     * validateStateHasNotChangedSinceAdded.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        // The listener runs before the check, so its changes are covered by the check.
        if (viewBinder != null) {
            viewBinder.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void e(View view) {
        super.a(view);
    }

    @Override
    public void a(h.b.a.k_2 controller) {
        controller.addInternal(this);
        b(controller);
    }

    @Override
    public h.b.a.o_2 a(long id) {
        super.a(id);
        return this;
    }

    /**
     * Returns this typed as SelectableValuesGroupModel for chaining.
     */
    public SelectableValuesGroupModel a_5(CharSequence sequence) {
        super.a(sequence);
        return this;
    }

    @Override
    public String toString() {
        return "SelectableValuesGroupModel_{groupText=" + this.groupText + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelectableValuesGroupModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SelectableValuesGroupModel selectableValuesGroupModel = (SelectableValuesGroupModel) obj;
        // Another model carrying a viewBinder never compares equal to this one.
        if (selectableValuesGroupModel.viewBinder != null) {
            return false;
        }
        String str = this.groupText;
        String str2 = selectableValuesGroupModel.groupText;
        // Two null group texts are equal; a null on one side only is not.
        if (str == null) {
            return str2 == null;
        }
        return str.equals(str2);
    }

    @Override
    public int hashCode() {
        int textHash;
        // groupText is the only field of this class in the hash, so equal models hash alike. With
        // super.hashCode() = 0 the prefix is 0, and the result is just the hash of groupText, or 0
        // when it is null.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.groupText;
        if (str != null) {
            textHash = str.hashCode();
        } else {
            textHash = 0;
        }
        return hashCode + textHash;
    }
}
