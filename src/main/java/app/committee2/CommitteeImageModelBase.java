/*
 * Epoxy model that creates a CommitteeImageLayout holder and, on bind, passes that holder's image
 * view and imageUrl to b0.a.
 */
package app.committee2;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;

import g.z.b0;

import kotlin.jvm.internal.Intrinsics;

public class CommitteeImageModelBase extends TagBoundEpoxyModel<CommitteeImageLayout> {
  @Override
  public CommitteeImageLayout createHolder(ViewGroup parent) {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(null, "parent");
      throw null;
    }
    return new CommitteeImageLayout(parent);
  }

  /**
   * Must be assigned before binding; bind throws when it is null instead of clearing the image.
   */
  public String imageUrl;

  @Override
  public void bind(CommitteeImageLayout holder) {
    final CommitteeImageLayout layout = (CommitteeImageLayout) holder;
      if (layout == null) {
          Intrinsics.checkParameterIsNotNull(null, "layout");
          throw null;
      }
      // The view is read first, so a holder whose layout was never created fails before the URL is
      // checked.
      ImageView imageView = layout.committeeImage;
      if (imageView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("committeeImage");
          throw null;
      }
      String url = this.imageUrl;
      if (url != null) {
          b0.a(imageView, url, false, null, 6);
      } else {
          Intrinsics.throwUninitializedPropertyAccessException("committeeImage");
          throw null;
      }
  }
}
