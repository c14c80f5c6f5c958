/*
 * Builds one session row in code as a constraint layout holding time text, a thin separator, top
 * text, state text, an open-icon image and the session name, and keeps each child in a public
 * field. createLayout takes its context from the AnkoContext and creates the children in order. It
 * then declares constraints that tie them to the parent and to the time text, applies those
 * constraints, and adds the finished layout back to the AnkoContext.
 */
package app.livestream;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

import app.agenda.list.AnkoHolder;
import g.z.b0;
import app.scroll.ViewUtils;

import androidx.appcompat.R;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

/**
 * The view fields are each assigned once, when createLayout creates that view.
 */
public final class SessionLayout extends AnkoHolder {
  public TextView timeText;
  public View topSeparator;
  public TextView topText;
  public TextView stateText;
  public ImageView articleImage;
  public TextView sessionNameText;

  public SessionLayout(ViewGroup parent) {
    super(parent);
  }

  @Override
  public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
    // The same flag picks where the context comes from here and how the finished layout is
    // attached at the end, so both branches must stay in step.
    boolean innermostCall = ankoContext instanceof ViewGroup;
    Context context = innermostCall ? ((ViewGroup) ankoContext).getContext() : ((AnkoContextImpl<?>) ankoContext).getCtx();
    i.a.a.c_2 layout = new i.a.a.c_2(context);
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row fills the parent's width and wraps its
    // content in height.
    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getWrapContent()));
    layout.setBackgroundDrawable(b0.b(layout, R.attr.selectableItemBackground));
    // Only top and start padding are set; the bottom and end keep the default.
    ViewUtils.setPaddingTop(layout, ViewUtils.dip(layout.getContext(), 20));
    ViewUtils.setPaddingStart(layout, ViewUtils.dip(layout.getContext(), 16));
    timeText = ViewUtils.textView(layout, TextStyler.timeStyle);

    // Child views are created by the factories with the layout's context.
    View view = (View) C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(layout.getContext());
    // The separator is a plain View whose only look is this light background color.
    ViewUtils.setBackgroundColorRes(view, de.privirel.android.R.color.light);
    layout.addView(view);
    Context separatorContext = layout.getContext();
    // The separator is 1dp thick, and its other size follows its constraints.
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams marginLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(separatorContext, 1), layout.getMatchConstraint());
    // validate() resolves the params' constraint fields before they are set on the view, as
    // ConstraintLayout.LayoutParams expects once its fields change.
    marginLayoutParams.validate();
    view.setLayoutParams(marginLayoutParams);
    topSeparator = view;

    topText = ViewUtils.textView(layout, TextStyler.topStyle);
    stateText = ViewUtils.iconTextView(layout, TextStyler.stateStyle);
    ImageView image = (ImageView) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(layout.getContext());
    // The image always shows the same open icon; nothing in this class changes it.
    image.setImageResource(de.privirel.android.R.drawable.ic_open);
    layout.addView(image);
    articleImage = image;

    TextView sessionName = ViewUtils.textView(layout, TextStyler.sessionNameStyle);
    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams sessionNameParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(layout.getMatchConstraint(), layout.getWrapContent());
    sessionNameParams.validate();
    sessionName.setLayoutParams(sessionNameParams);
    sessionNameText = sessionName;

    // Children are placed against the parent and chained below or beside the time text.
    i.a.a.d_2 constraintSet = new i.a.a.d_2();
    // Every child must already be added to layout before this point, because the constraints below
    // refer to those views.
    constraintSet.b(layout);

    // timeText is the anchor: its constraints name no other child, while topSeparator, topText,
    // stateText, articleImage and sessionNameText each name timeText or topSeparator.
    constraintSet.a(timeText, constraintSet.new c_2(constraintSet.p, constraintSet.d), constraintSet.new c_2(constraintSet.n, constraintSet.d));

    i.a.a.d_2.b belowTime = constraintSet.new b(constraintSet.new a(constraintSet.j, constraintSet.k), timeText);
    // The separator keeps a 12dp margin from the time text, and topText another 12dp from the
    // separator, so the three form a chain.
    constraintSet.a(topSeparator, constraintSet.new e_2(belowTime.a, belowTime.c, ViewUtils.dip(layout.getContext(), 12)), constraintSet.new b(constraintSet.s, timeText));

    i.a.a.d_2.b belowSeparator = constraintSet.new b(constraintSet.new a(constraintSet.j, constraintSet.k), topSeparator);
    constraintSet.a(topText, constraintSet.new e_2(belowSeparator.a, belowSeparator.c, ViewUtils.dip(layout.getContext(), 12)), constraintSet.new b(constraintSet.s, timeText));

    // stateText and articleImage are placed against the parent; stateText gets a 24dp margin.
    constraintSet.a(stateText, constraintSet.new d_3(constraintSet.q, constraintSet.d, ViewUtils.dip(layout.getContext(), 24)), constraintSet.new b(constraintSet.s, timeText));

    // articleImage references timeText like stateText does, but without a margin.
    constraintSet.a(articleImage, constraintSet.new c_2(constraintSet.q, constraintSet.d), constraintSet.new b(constraintSet.s, timeText));

    i.a.a.d_2.a sessionSides = constraintSet.new a(constraintSet.g, constraintSet.h);
    i.a.a.d_2.c_2 sessionParentConnection = constraintSet.new c_2(constraintSet.r, constraintSet.d);
    i.a.a.d_2.b besideTime = constraintSet.new b(sessionSides, timeText);
    // The session name keeps a 12dp margin from the time text and is also tied to the parent.
    constraintSet.a(sessionNameText, sessionParentConnection, constraintSet.new e_2(besideTime.a, besideTime.c, ViewUtils.dip(layout.getContext(), 12)));
    // The constraints take effect only once this runs, after all of them are declared.
    constraintSet.a(layout);
    layout.setConstraintSet(null);
    if (innermostCall) ((ViewGroup) ankoContext).addView(layout);
    else ankoContext.addView(layout, null);
    // The returned view is the same layout just attached to the AnkoContext, so the caller gets
    // the row's root.
    return layout;
  }

  /**
   * These fields stay null until createLayout has run.
   */
  public final TextView getStateText() {
    return stateText;
  }

  public final TextView getTopText() {
    return topText;
  }
}
