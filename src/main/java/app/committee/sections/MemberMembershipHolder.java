/*
 * Builds in code the row for one gremium membership: a horizontal linear layout that holds a title
 * text taking the free width and an open arrow at its end. createLayout resolves a Context from
 * the given Anko parent, creates the row and its two children through Anko factories, then
 * attaches the row to that parent. It keeps the text and arrow views in gremiumText and openArrow,
 * which MemberMembershipModelBase.bind fills once the holder exists.
 */
package app.committee.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import androidx.appcompat.R;

import g.z.b0;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko._LinearLayout;

public final class MemberMembershipHolder
  extends AnkoHolder
{
  /**
   * Set by createLayout and null before it runs. bind reads both views.
   */
  public ImageView openArrow;
  public TextView gremiumText;
  
  public MemberMembershipHolder(ViewGroup paramViewGroup)
  {
    super(paramViewGroup);
  }
  
  @Override
  public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> paramAnkoContext)
  {
    Function1<Context, _LinearLayout> layoutFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
    // resolve the context of the view manager the row is created in
    Context context;
    // A ViewGroup parent lends its own context and an AnkoContext lends its ctx. Any other parent
    // is rejected with an AnkoException.
    if (paramAnkoContext instanceof ViewGroup) {
      context = ((ViewGroup)paramAnkoContext).getContext();
    } else {
      if (!(paramAnkoContext instanceof AnkoContext)) {
        throw new AnkoException(paramAnkoContext + " is the wrong parent");
      }
      context = ((AnkoContextImpl)paramAnkoContext).getCtx();
    }
    View view = layoutFactory.invoke(context);
    _LinearLayout row = (_LinearLayout)view;
    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    Context context1 = row.getContext();
    // The padding is 12 dip at top and bottom and 16 dip at left and right, each passed through
    // ViewUtils.dip with the row's context.
    ViewUtils.setVerticalPadding(row, ViewUtils.dip(context1, 12));
    Context context2 = row.getContext();
    ViewUtils.setHorizontalPadding(row, ViewUtils.dip(context2, 16));
    // The theme attribute selectableItemBackground is passed to b0.b to get the row background.
    row.setBackgroundDrawable(b0.b(row, R.attr.selectableItemBackground));
    TextView localTextView = ViewUtils.textView(row, TextSize15Setter.INSTANCE);
    // Width 0 with weight 1 lets the text take all the space the arrow leaves, and -2 is
    // WRAP_CONTENT for the height.
    localTextView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
    this.gremiumText = localTextView;
    Function1<Context, ImageView> imageFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
    Context context3;
    if (row instanceof ViewGroup) {
      context3 = row.getContext();
    } else {
      if (!(row instanceof AnkoContext)) {
        throw new AnkoException(row + " is the wrong parent");
      }
      context3 = ((AnkoContextImpl)(Object)row).getCtx();
    }
    View imageView = imageFactory.invoke(context3);
    ((ImageView)imageView).setImageResource(de.privirel.android.R.drawable.ic_open);
    if (row instanceof ViewGroup) {
      row.addView(imageView);
    } else {
      if (!(row instanceof AnkoContext)) {
        throw new AnkoException(row + " is the wrong parent");
      }
      row.addView(imageView, null);
    }
    ImageView arrow = (ImageView)imageView;
    Context context4 = row.getContext();
    int arrowHeight = ViewUtils.dip(context4, 20);
    // WRAP_CONTENT width and a fixed height of 20 dip, and the left margin of 16 dip keeps the
    // arrow away from the text.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, arrowHeight);
    Context context5 = row.getContext();
    params.leftMargin = ViewUtils.dip(context5, 16);
    arrow.setLayoutParams(params);
    this.openArrow = arrow;
    // The finished row joins the parent resolved at the start, in the same way the arrow joined
    // the row.
    if (paramAnkoContext instanceof ViewGroup) {
      ((ViewGroup)paramAnkoContext).addView(view);
    } else {
      if (!(paramAnkoContext instanceof AnkoContext)) {
        throw new AnkoException(paramAnkoContext + " is the wrong parent");
      }
      paramAnkoContext.addView(view, null);
    }
    // Returns the row itself, not the parent it was added to.
    return (LinearLayout)view;
  }
}
