/*
 * Builds the committee image header and keeps its ImageView in committeeImage for
 * CommitteeImageModelBase.bind to load into. createLayout takes a Context from the Anko parent and
 * creates a full-width container with the decorative_panel background. It adds a center-cropped
 * ImageView sized with match-constraint params, then passes that image to the constraintSet object
 * with the value "3:2" and three edge entries. That object is applied back to the container, and
 * finally the container is attached to the parent and returned.
 */
package app.committee2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class CommitteeImageLayout extends AnkoHolder {

  /**
   * Assigned inside createLayout before the constraint steps read it back; until then it is null,
   * which bind treats as an error.
   */
  public ImageView committeeImage;

  public CommitteeImageLayout(@NotNull ViewGroup viewGroup) {
    super(viewGroup);
      if (viewGroup == null) {
          Intrinsics.checkParameterIsNotNull(null, "parent");
          throw null;
      }
  }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        if (ankoContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "ankoContext");
            throw null;
        }

        Context context;
        // An Anko parent must be either a ViewGroup or an AnkoContext; any other type raises
        // AnkoException, and the same test is repeated when the container is attached at the end.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl<?>) ankoContext).getCtx();
        }
        i.a.a.c_2 constraintLayout = new i.a.a.c_2(context);
        // Width -1 is MATCH_PARENT, so the header spans the parent; the height uses the
        // container's own wrap-content value.
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, constraintLayout.getWrapContent()));
        ViewUtils.setBackgroundColorRes(constraintLayout, R.color.decorative_panel);
        Function1<Context, ImageView> imageViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        ImageView imageView = imageViewFactory.invoke(constraintLayout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        constraintLayout.addView(imageView);

        // Both dimensions use the container's match-constraint value, so the image's size comes
        // from the constraints applied below, not from these params.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), constraintLayout.getMatchConstraint());
        layoutParams.validate();
        imageView.setLayoutParams(layoutParams);
        // Stored before the constraint steps because they read the field, not the local variable.
        committeeImage = imageView;

        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        constraintSet.b(constraintLayout);
        ImageView committeeImage = this.committeeImage;
        if (committeeImage != null) {
            constraintSet.a(committeeImage.getId(), "3:2");
            ImageView committeeImage2 = this.committeeImage;
            if (committeeImage2 != null) {
                // constrain ImageView
                constraintSet.a(committeeImage2, new i.a.a.d_2.c_2[]{constraintSet.new c_2(constraintSet.r, constraintSet.d), constraintSet.new c_2(constraintSet.n, constraintSet.d), constraintSet.new d_3(constraintSet.o, constraintSet.d, ViewUtils.dip(constraintLayout.getContext(), 8))});
                constraintSet.a(constraintLayout);
                constraintLayout.setConstraintSet(null);

                // The container is attached to the parent only after its child and constraints are
                // in place, and it is also the view returned as the holder's root.
                if (ankoContext instanceof ViewGroup) {
                    ((ViewGroup) ankoContext).addView(constraintLayout);
                } else if (ankoContext instanceof AnkoContext) {
                    ankoContext.addView(constraintLayout, null);
                } else {
                    throw new AnkoException(ankoContext + " is the wrong parent");
                }

                return constraintLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("committeeImage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("committeeImage");
        throw null;
    }

}
