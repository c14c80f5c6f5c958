/*
 * Epoxy model for a section header title that adds bind-listener support and state checks on top
 * of TitleModelBase, which builds the holder and writes the text. setTitleText stores the text and
 * also derives the model id from it. addTo registers the model with debug validation. After that,
 * handlePreBind and handlePostBind check that the model was not changed. equals and hashCode
 * combine the parent's state with titleText.
 */
package app.base;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class TitleModel extends TitleModelBase implements GeneratedModel, TitleAware {
    /**
     * Invoked from handlePostBind with this model, the bound view and the position; null means no
     * callback.
     */
    public OnModelBoundListener<TitleModel, View> boundListener;

    public TitleAware setTitleText(CharSequence charSequence) {
        // A null argument leaves titleText null, which bind later rejects by throwing.
        this.titleText = charSequence != null ? charSequence.toString() : null;
        // The id comes from the same text, so two headers with equal text get the same id.
        super.id(charSequence);
        return this;
    }

    // region generated code
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, (View) object, position);
        }
        // Runs after the listener, so a listener that mutates the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void e(View object) {
        super.a((View) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TitleModel)) {
            return false;
        }

        if (!super.equals(object)) {
            return false;
        }

        TitleModel that = (TitleModel) object;
        // A compared model that has a listener set never counts as equal, whatever its text.
        if (that.boundListener != null) {
            return false;
        }

        if (this.titleText != null
                ? !this.titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For a null title this gives super.hashCode() multiplied by 31 to the fifth, because each
        // of the five steps multiplies by 31 and adds 0.
        int result = super.hashCode();
        // listener slots do not contribute to the hash
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.titleText != null ? this.titleText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TitleModel_{"
                + "titleText=" + this.titleText
                + "}"
                + super.toString();
    }
    // endregion
}
