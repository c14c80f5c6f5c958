/*
 * Epoxy model for one chip that adds, on top of ChipModel, a second set of content fields, bind
 * checks, an optional bound listener, chaining setters, and equals and hashCode used to tell chip
 * models apart. bind either defers to ChipModel or hands the label fields to a fresh ChipModel, so
 * the holder is filled by the same ChipModel binding either way.
 */
package app.base;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;

public class ChipModel2 extends ChipModel implements com.airbnb.epoxy.GeneratedModel<View>, ChipModelBuilder {

    /**
     * Optional listener, called after binding and before the post-bind check.
     */
    public OnModelBoundListener<ChipModel2, View> viewBinder;

    /**
     * The chip as the active-filters list describes it (ActiveFiltersController): shown text, close
     * icon, checked state and the two callbacks. When a label is set, bind shows these instead of
     * chipText/compact/selected and the chip callbacks.
     */
    public String label;
    public boolean closeIconVisible;
    public boolean checked;
    public boolean checkable = true;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onClick;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onDelete;

    @Override
    public void bind(ChipHolder holder) {
        // With no label, the inherited chip binding runs unchanged.
        if (this.label == null) {
            super.bind(holder);
            return;
        }
        // Binds through a plain chip carrying the label's values, so this model itself is not
        // changed while it is bound.
        ChipModel chip = new ChipModel();
        chip.setChipText(this.label);
        // checked becomes selected and closeIconVisible becomes compact; highlighted is always
        // false on this path.
        chip.selected = this.checked;
        chip.compact = this.closeIconVisible;
        chip.highlighted = false;
        chip.setOnItemClicked(this.onClick);
        chip.setOnDeleteClicked(this.onDelete);
        chip.bind(holder);
    }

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
        // The listener runs before the check, so any change it makes to this model falls within
        // that check.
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

    /**
     * Returns this so id setting can be chained.
     */
    @Override
    public h.b.a.o_2 a(long id) {
        super.a(id);
        return this;
    }

    /**
     * Same chaining, typed as ChipModel2 so later calls keep the subclass.
     */
    public ChipModel2 a_5(CharSequence sequence) {
        super.a(sequence);
        return this;
    }

    @Override
    public String toString() {
        // Only the inherited chip fields are printed; the label fields are left out.
        return "ChipModel_{chipText=" + this.chipText + ", selected=" + this.selected + ", deletable=" + this.compact
                + ", dark=" + this.highlighted + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChipModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChipModel2 chipModel2 = (ChipModel2) obj;
        // When the other model has a viewBinder the two are never equal, whatever else matches.
        if (chipModel2.viewBinder != null) {
            return false;
        }
        String str = this.chipText;
        if (str != null ? !str.equals(chipModel2.chipText) : chipModel2.chipText != null) {
            return false;
        }
        if (this.label != null ? !this.label.equals(chipModel2.label) : chipModel2.label != null) {
            return false;
        }
        // Callbacks are compared only by whether they are null, so swapping one lambda for another
        // does not make two models unequal.
        if (this.checked != chipModel2.checked || this.closeIconVisible != chipModel2.closeIconVisible || (this.onClick == null) != (chipModel2.onClick == null) || (this.onDelete == null) != (chipModel2.onDelete == null)) {
            return false;
        }
        if (this.selected != chipModel2.selected || this.compact != chipModel2.compact || this.highlighted != chipModel2.highlighted || (this.onItemClicked == null) != (chipModel2.onItemClicked == null)) {
            return false;
        }
        return (this.onDeleteClicked == null) == (chipModel2.onDeleteClicked == null);
    }

    @Override
    public int hashCode() {
        int textHash;
        int itemClickFlag;
        // The four +0 terms add nothing; with super.hashCode() = 1 this prefix is 31^5 =
        // 28,629,151, and larger values wrap around in int arithmetic without error.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.chipText;
        int deleteClickFlag = 0;
        if (str != null) {
            textHash = str.hashCode();
        } else {
            textHash = 0;
        }
        // label, checked, closeIconVisible, onClick and onDelete are left out, so models that
        // differ only there share a hash; since equals checks every field used here, equal models
        // still get equal hashes.
        int partial = (((((((hashCode + textHash) * 31) + (this.selected ? 1 : 0)) * 31) + (this.compact ? 1 : 0)) * 31) + (this.highlighted ? 1 : 0)) * 31;
        if (this.onItemClicked != null) {
            itemClickFlag = 1;
        } else {
            itemClickFlag = 0;
        }
        int result = (partial + itemClickFlag) * 31;
        if (this.onDeleteClicked != null) {
            deleteClickFlag = 1;
        }
        return result + deleteClickFlag;
    }
}
