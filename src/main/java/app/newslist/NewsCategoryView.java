/*
 * Builds the card view for a news category: a vertical linear layout with a category label above a
 * body text. createLayout creates the views, stores both text views in fields and attaches the
 * root to the Anko context, so the fields and getCategoryText work only after it has run.
 * LabelStyle supplies the styling passed to the two text-view helpers.
 */
package app.newslist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko._LinearLayout;

public final class NewsCategoryView extends AnkoHolder {
  public TextView categoryText;

  public TextView bodyText;

  public NewsCategoryView(ViewGroup manager) {
    super(manager);
  }

  /**
   * Throws UninitializedPropertyAccessException when called before createLayout has assigned the
   * field.
   */
  public final TextView getCategoryText() {
    TextView var10000 = this.categoryText;
    if (var10000 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryText");
    }

    return var10000;
  }

  @Override
  public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
    kotlin.jvm.functions.Function1<Context, _LinearLayout> factory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();

    // An Anko context that is not itself a ViewGroup must be an AnkoContextImpl, or the cast below
    // fails.
    boolean isViewGroup = ankoContext instanceof ViewGroup;
    Context context;
    if (isViewGroup) {
      context = ((ViewGroup) ankoContext).getContext();
    } else {
      context = ((AnkoContextImpl) ankoContext).getCtx();
    }
    View view = factory.invoke(context);
    _LinearLayout layout = (_LinearLayout) view;
    int width = ViewUtils.dip(layout.getContext(), 175);
    // 175 dp wide; the card takes the parent's full height.
    layout.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    layout.setBackgroundDrawable(g.z.b0.b(layout, R.attr.selectableItemBackground));
    ViewUtils.setPadding(layout, ViewUtils.dip(layout.getContext(), 8));

    TextView category = ViewUtils.categoryTextView(layout, NewsCategoryView.LabelStyle.CATEGORY);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Leaves a 3 dp gap between the label and the body.
    params.bottomMargin = ViewUtils.dip(layout.getContext(), 3);
    category.setLayoutParams(params);
    this.categoryText = category;

    TextView body = ViewUtils.bodyTextView(layout, NewsCategoryView.LabelStyle.BODY);
    // Width MATCH_PARENT, height 0 with weight 1: the body takes whatever height is left below the
    // label inside the 8 dp padding.
    body.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
    this.bodyText = body;

    // The root is added to the context before it is returned, on the same ViewGroup-or-not branch
    // used to get the context.
    if (isViewGroup) {
      ((ViewGroup) ankoContext).addView(view);
    } else {
      ankoContext.addView(view, null);
    }
    return (LinearLayout) view;
  }

  // Variant 0 styles the category label, variant 1 the body text
  public static final class LabelStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NewsCategoryView.LabelStyle CATEGORY = new NewsCategoryView.LabelStyle(0);
    public static final NewsCategoryView.LabelStyle BODY = new NewsCategoryView.LabelStyle(1);
    public final int variant;

    public LabelStyle(int variant) {
      super(1);
      this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
      int variant = this.variant;
      // Any variant other than 0 or 1 reaches throw null and fails with a NullPointerException.
      if (variant != 0) {
        if (variant != 1) {
          throw null;
        }
        TextView view = (TextView) value;
        view.setTextSize(14.0F);
        view.setLineSpacing(0.0F, 1.0F);
        // Only the body variant sets end ellipsizing; the label keeps the default.
        view.setEllipsize(TextUtils.TruncateAt.END);
        return kotlin.Unit.INSTANCE;
      }
      TextView view = (TextView) value;
      // The label gets 13 sp and the typeface from ViewUtils.typefaceOf; the body gets 14 sp. Both
      // use a line-spacing multiplier of 1.0.
      view.setTextSize(13.0F);
      view.setTypeface(ViewUtils.typefaceOf(view));
      view.setLineSpacing(0.0F, 1.0F);
      return kotlin.Unit.INSTANCE;
    }
  }
}
