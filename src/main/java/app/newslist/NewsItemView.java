/*
 * Builds a news list row as one layout holding five views: a placeholder panel, an image and a
 * playable icon, then a category label and a title. createLayout first creates all five views and
 * stores them in fields. It then adds layout entries that reach those views through the getters,
 * and finally attaches the row to the Anko context. TextStyle supplies the text styling for the
 * label and the title.
 */
package app.newslist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class NewsItemView extends AnkoHolder {
  public ImageView placeholderImage;
  public ImageView image;
  public ImageView playable;
  public TextView category;
  public TextView titleText;

  public NewsItemView(ViewGroup manager) {
    super(manager);

  }

  /**
   * Like the other getters, this throws UninitializedPropertyAccessException until createLayout
   * has set the field; titleText has no getter and is checked inline instead.
   */
  public final ImageView getPlaceholderImage() {
    ImageView var10000 = this.placeholderImage;
    if (var10000 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("placeholderImage");
    }

    return var10000;
  }

  public final ImageView getImage() {
    ImageView var10000 = this.image;
    if (var10000 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("image");
    }

    return var10000;
  }

  public final ImageView getPlayable() {
    ImageView var10000 = this.playable;
    if (var10000 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playable");
    }

    return var10000;
  }

  public final TextView getCategory() {
    TextView var10000 = this.category;
    if (var10000 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("category");
    }

    return var10000;
  }

  @Override
  public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
    // Non-ViewGroup Anko contexts must be AnkoContextImpl instances, or the cast fails.
    boolean isViewGroup = ankoContext instanceof ViewGroup;
    Context context;
    if (isViewGroup) {
      context = ((ViewGroup) ankoContext).getContext();
    } else {
      context = ((AnkoContextImpl) ankoContext).getCtx();
    }

    i.a.a.c_2 layout = new i.a.a.c_2(context);
    // The row takes the full parent width and gets its height from the layout's own wrap-content
    // value.
    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getWrapContent()));
    layout.setBackgroundDrawable(g.z.b0.b(layout, R.attr.selectableItemBackground));
    ViewUtils.setPadding(layout, ViewUtils.dip(layout.getContext(), 16));

    View placeholderView = (View) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(layout.getContext());
    ImageView placeholder = (ImageView) placeholderView;
    // The placeholder gets 8 dp of inner padding, so its drawable sits inset on the decorative
    // panel colour.
    int padding = ViewUtils.dip(placeholder.getContext(), 8);
    placeholder.setPadding(padding, padding, padding, padding);
    ViewUtils.setBackgroundColorResource(placeholder, de.privirel.android.R.color.decorative_panel);
    placeholder.setImageResource(de.privirel.android.R.drawable.img_placeholder_news);
    // The placeholder is added before the image view, and children draw in the order added, so the
    // placeholder shows only where the image draws nothing.
    layout.addView(placeholderView);
    ImageView placeholderImage = (ImageView) placeholderView;
    // The placeholder and the image are both 100 by 100 dp, so they have the same footprint.
    int placeholderWidth = ViewUtils.dip(layout.getContext(), 100);
    int placeholderHeight = ViewUtils.dip(layout.getContext(), 100);
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams placeholderParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(placeholderWidth, placeholderHeight);
    placeholderParams.validate();
    placeholderImage.setLayoutParams(placeholderParams);
    this.placeholderImage = placeholderImage;

    // Center crop fills the whole 100 dp square, cropping images whose aspect ratio differs.
    View imageView = (View) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(layout.getContext());
    ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
    layout.addView(imageView);
    ImageView image = (ImageView) imageView;
    int imageWidth = ViewUtils.dip(layout.getContext(), 100);
    int imageHeight = ViewUtils.dip(layout.getContext(), 100);
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams imageParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(imageWidth, imageHeight);
    imageParams.validate();
    image.setLayoutParams(imageParams);
    this.image = image;

    View playableView = (View) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(layout.getContext());
    ImageView playable = (ImageView) playableView;
    g.z.b0.a(playable, false);
    playable.setImageResource(de.privirel.android.R.drawable.ic_playable);
    // The icon is added after the image, so it draws on top of it.
    layout.addView(playableView);
    this.playable = (ImageView) playableView;

    TextView category = ViewUtils.categoryTextView(layout, NewsItemView.TextStyle.CATEGORY);
    // Height -2 is WRAP_CONTENT; the title uses the same width and height pair.
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams categoryParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(layout.getMatchConstraint(), -2);
    categoryParams.validate();
    category.setLayoutParams(categoryParams);
    this.category = category;

    TextView title = ViewUtils.titleTextView(layout, NewsItemView.TextStyle.TITLE);
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams titleParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(layout.getMatchConstraint(), -2);
    titleParams.validate();
    title.setLayoutParams(titleParams);
    this.titleText = title;

    // Entries are added only after all five views exist, because the getters used below throw on
    // an unset field.
    i.a.a.d_2 constraints = new i.a.a.d_2();
    constraints.b(layout);

    // The image's entries refer to no other view, while the entries of the placeholder, the icon,
    // the label and the title each refer to the image.
    constraints.a(getImage(), new i.a.a.d_2.c_2[] {
        constraints.new c_2(constraints.n, constraints.d),
        constraints.new c_2(constraints.l, constraints.d)});

    constraints.a(getPlaceholderImage(), new i.a.a.d_2.c_2[] {
        constraints.new b(constraints.t, getImage())});

    ImageView playableTarget = getPlayable();
    i.a.a.d_2.c_2[] playableConstraints = new i.a.a.d_2.c_2[2];
    i.a.a.d_2.b playableTop = constraints.new b(constraints.n, getImage());
    // Both icon entries carry a 4 dp value and are built from anchors on the image view.
    playableConstraints[0] = constraints.new e_2(playableTop.a, playableTop.c, ViewUtils.dip(layout.getContext(), 4));
    i.a.a.d_2.b playableSide = constraints.new b(constraints.l, getImage());
    playableConstraints[1] = constraints.new e_2(playableSide.a, playableSide.c, ViewUtils.dip(layout.getContext(), 4));
    constraints.a(playableTarget, playableConstraints);

    TextView categoryTarget = getCategory();
    i.a.a.d_2.c_2[] categoryConstraints = new i.a.a.d_2.c_2[3];
    categoryConstraints[0] = constraints.new c_2(constraints.n, constraints.d);
    i.a.a.d_2.a categorySide = constraints.new a(constraints.e, constraints.f);
    i.a.a.d_2.b categoryNextToImage = constraints.new b(categorySide, getImage());
    // The label and title entries each carry 8 dp against the image.
    categoryConstraints[1] = constraints.new e_2(categoryNextToImage.a, categoryNextToImage.c, ViewUtils.dip(layout.getContext(), 8));
    categoryConstraints[2] = constraints.new c_2(constraints.m_3, constraints.d);
    constraints.a(categoryTarget, categoryConstraints);

    // titleText has no getter, so it is read directly here with its own check.
    TextView titleTarget = this.titleText;
    if (titleTarget == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }
    i.a.a.d_2.c_2[] titleConstraints = new i.a.a.d_2.c_2[3];
    i.a.a.d_2.a titleTop = constraints.new a(constraints.g, constraints.h);
    // The title's first entry is built against the category view, unlike the label's entries,
    // which use only the image.
    titleConstraints[0] = constraints.new b(titleTop, getCategory());
    i.a.a.d_2.a titleSide = constraints.new a(constraints.e, constraints.f);
    i.a.a.d_2.b titleNextToImage = constraints.new b(titleSide, getImage());
    titleConstraints[1] = constraints.new e_2(titleNextToImage.a, titleNextToImage.c, ViewUtils.dip(layout.getContext(), 8));
    titleConstraints[2] = constraints.new c_2(constraints.m_3, constraints.d);
    constraints.a(titleTarget, titleConstraints);

    constraints.a(layout);
    layout.setConstraintSet(null);

    // The finished row is attached to the context before it is returned, on the same branch as the
    // context lookup.
    if (isViewGroup) {
      ((ViewGroup) ankoContext).addView(layout);
    } else {
      ankoContext.addView(layout, null);
    }
    return layout;
  }

  // Variant 0 styles the category label, variant 1 the title
  public static final class TextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NewsItemView.TextStyle CATEGORY = new NewsItemView.TextStyle(0);
    public static final NewsItemView.TextStyle TITLE = new NewsItemView.TextStyle(1);
    public final int variant;

    public TextStyle(int variant) {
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
        // The title gets 15 sp with a 1.2 line-spacing multiplier; the category gets 13 sp, 1.0
        // spacing and the typeface from ViewUtils.typefaceOf.
        view.setTextSize(15.0F);
        view.setLineSpacing(0.0F, 1.2F);
        return kotlin.Unit.INSTANCE;
      }
      TextView view = (TextView) value;
      view.setTextSize(13.0F);
      view.setTypeface(ViewUtils.typefaceOf(view));
      view.setLineSpacing(0.0F, 1.0F);
      return kotlin.Unit.INSTANCE;
    }
  }
}
