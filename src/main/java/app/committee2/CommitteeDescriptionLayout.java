/*
 * Holder that builds one TextView, styled by the shared DescriptionTextSetup, and keeps it in
 * descriptionText for CommitteeDescriptionModelBase.bind to fill.
 */
package app.committee2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.annotations.NotNull;

public final class CommitteeDescriptionLayout extends AnkoHolder {

  /**
   * Null until createLayout runs; bind throws an uninitialized-property error if it reads the
   * field before then.
   */
  public TextView descriptionText;

  public CommitteeDescriptionLayout(@NotNull ViewGroup viewGroup) {
    super(viewGroup);
      // The null check comes after super(viewGroup), so a null parent reaches the superclass
      // constructor before this throws.
      if (viewGroup == null) {
          Intrinsics.checkParameterIsNotNull(null, "parent");
          throw null;
      }
  }

  @NotNull
  @Override
  public View createLayout(@NotNull AnkoContext<? extends ViewGroup> ankoContext) {
      if (ankoContext == null) {
          Intrinsics.checkParameterIsNotNull(null, "ankoContext");
          throw null;
      }
      View view = ViewUtils.textView(ankoContext, DescriptionTextSetup.INSTANCE);
      this.descriptionText = (TextView) view;
      return view;
  }

}
