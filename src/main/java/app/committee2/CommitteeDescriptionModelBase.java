/*
 * Epoxy model that creates a CommitteeDescriptionLayout holder and, on bind, copies
 * committeeDescription into that holder's text view.
 */
package app.committee2;

import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;

import kotlin.jvm.internal.Intrinsics;

public class CommitteeDescriptionModelBase extends TagBoundEpoxyModel<CommitteeDescriptionLayout> {
  @Override
  public CommitteeDescriptionLayout createHolder(ViewGroup parent) {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(null, "parent");
      throw null;
    }
    return new CommitteeDescriptionLayout(parent);
  }

  /**
   * Must be set before the model is bound; a null value makes bind throw instead of clearing the
   * text.
   */
  public String committeeDescription;

  @Override
  public void bind(CommitteeDescriptionLayout holder) {
    final CommitteeDescriptionLayout layout = (CommitteeDescriptionLayout) holder;
      if (layout == null) {
          Intrinsics.checkParameterIsNotNull(null, "layout");
          throw null;
      }
      // The view is read before the text, so a holder whose layout was never created fails here
      // before the description is checked.
      TextView descriptionText = layout.descriptionText;
      if (descriptionText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("descriptionText");
          throw null;
      }
      String string = this.committeeDescription;
      if (string != null) {
          descriptionText.setText(string);
      } else {
          Intrinsics.throwUninitializedPropertyAccessException("committeeDescription");
          throw null;
      }
  }
}
