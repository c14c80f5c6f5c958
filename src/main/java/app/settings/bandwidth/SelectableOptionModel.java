/*
 * An Epoxy generated model for a settings row that holds a string value plus highlighted and
 * clickable flags, with the rest of its state in ValueItem. Epoxy calls handlePreBind before
 * binding and handlePostBind after it. Both run validateStateHasNotChangedSinceAdded, so changing
 * the model after it has been added to a controller is reported. toString labels highlighted as
 * selected and clickable as enabled.
 */
package app.settings.bandwidth;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import h.b.a.k_2;
import h.b.a.o_2;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Equality and hash look at the base fields plus value, selected, enabled and whether a bound
 * listener and a click listener are set, never at which listener it is.
 */
public class SelectableOptionModel extends ValueItem implements GeneratedModel, SettingsMarker {
    public OnModelBoundListener<SelectableOptionModel, View> onModelBoundListener;

    @Override
    public void handlePostBind(Object view, int position) {
        if (onModelBoundListener != null) {
            // The bound listener runs before the check below, so a listener that changes this
            // model is caught by that check.
            onModelBoundListener.onModelBound(this, (View) view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void e(View view) {
        // Forwards to the base class's a(View).
        super.a((View) view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectableOptionModel)) {
            return false;
        }
        // Base-class fields are compared first; only when they match are this class's own fields
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        SelectableOptionModel other = (SelectableOptionModel) o;
        // the bound listeners are compared only for presence
        if ((onModelBoundListener == null) != (other.onModelBoundListener == null)) {
            return false;
        }
        String value = this.value;
        if (value != null ? !value.equals(other.value) : other.value != null) {
            return false;
        }
        if (highlighted != other.highlighted) {
            return false;
        }
        if (clickable != other.clickable) {
            return false;
        }
        return (onClick == null) == (other.onClick == null);
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields as equals, so equal models hash alike.
        // The three zero terms only add multiplications by 31.
        int result = super.hashCode() * 31;
        String value = this.value;
        // Example: two models that are equal in every field except that only one has onClick set
        // differ by exactly 1 in their hash, from the last term.
        return (((((((result + (onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (value != null ? value.hashCode() : 0))
                * 31 + (highlighted ? 1 : 0)) * 31 + (clickable ? 1 : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return h.c.a.a.a.a("SettingValueModel_{value=").append(value).append(", selected=").append(highlighted)
                .append(", enabled=").append(clickable).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public o_2 a(long id) {
        // Like id(Number[]) below, this sets the id through the base class and returns the same
        // model so that calls can be chained.
        super.a(id);
        return this;
    }

    public SelectableOptionModel id(Number[] ids) {
        super.a(ids);
        return this;
    }

    @Override
    public void a(k_2 controller) {
        // The model is added to the controller through addInternal before b is called with that
        // controller.
        controller.addInternal(this);
        b(controller);
    }
}
