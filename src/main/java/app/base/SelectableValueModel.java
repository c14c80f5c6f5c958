/*
 * Epoxy model for a selectable value row that adds bind checks, an optional bound listener,
 * chaining setters, and value-based equals and hashCode on top of the binding in
 * SelectableValueBaseModel. Equality covers the inherited state, valueText and whether onClick is
 * set.
 */
package app.base;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;

public class SelectableValueModel extends SelectableValueBaseModel implements com.airbnb.epoxy.GeneratedModel<View>, SelectableValueModelBuilder {

    /**
     * Optional; runs after bind and before the post-bind check.
     */
    public OnModelBoundListener<SelectableValueModel, View> viewBinder;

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
        // The listener runs first, so any change it makes falls within the check that follows.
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
     * Returns this typed as SelectableValueModel, so chained calls keep the subclass.
     */
    public SelectableValueModel a_5(CharSequence sequence) {
        super.a(sequence);
        return this;
    }

    @Override
    public String toString() {
        return "SelectableValueModel_{valueText=" + this.valueText + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelectableValueModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SelectableValueModel selectableValueModel = (SelectableValueModel) obj;
        // If the other model has a viewBinder, the two are never equal.
        if (selectableValueModel.viewBinder != null) {
            return false;
        }
        String str = this.valueText;
        if (str != null ? !str.equals(selectableValueModel.valueText) : selectableValueModel.valueText != null) {
            return false;
        }
        // onClick is compared by presence only, so two different lambdas count as equal.
        return (this.onClick == null) == (selectableValueModel.onClick == null);
    }

    @Override
    public int hashCode() {
        int textHash;
        // The +0 terms add nothing. With super.hashCode() = 0, valueText null and onClick set, the
        // prefix is 0, partial is 0 and the result is 1; without onClick the result is 0.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.valueText;
        int clickFlag = 0;
        if (str != null) {
            textHash = str.hashCode();
        } else {
            textHash = 0;
        }
        int partial = (hashCode + textHash) * 31;
        if (this.onClick != null) {
            clickFlag = 1;
        }
        return partial + clickFlag;
    }
}
