/*
 * Builds the view for a membership title row: a full-width FrameLayout with 16dp horizontal
 * padding that holds one TextView styled by MembershipTitleStyle. createLayout creates the frame
 * from the parent's context. It keeps the TextView in membershipText for MembershipTitleModel.bind
 * to fill, then attaches the frame to the given parent and returns it.
 */
package app.committee.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk15ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._FrameLayout;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

public final class MembershipTitleLayout extends AnkoHolder {
  /**
   * This is assigned only in createLayout, so it stays null until that has run.
   */
  public TextView membershipText;

  public MembershipTitleLayout(ViewGroup parent) {
    super(parent);
  }

  @Override public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
    Function1<Context, _FrameLayout> frameLayoutFactory =
        $$Anko$Factories$Sdk15ViewGroup.INSTANCE.getFRAME_LAYOUT();
    // resolve the context of the view manager
    Context context;
    // A ViewGroup parent supplies its own context; otherwise the context is taken from the Anko
    // context.
    if (ankoContext instanceof ViewGroup) {
      context = ((ViewGroup) ankoContext).getContext();
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      context = ((AnkoContextImpl<?>) ankoContext).getCtx();
    }
    View view = frameLayoutFactory.invoke(context);
    _FrameLayout frameLayout = (_FrameLayout) view;
    // The row is full width and as tall as its text.
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ViewUtils.setHorizontalPadding(frameLayout, ViewUtils.dip(frameLayout.getContext(), 16));
    TextView textView = ViewUtils.textView(frameLayout, MembershipTitleStyle.INSTANCE);
    textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Kept so bind can set the title without searching the view tree.
    membershipText = textView;

    // add the layout to the view manager
    if (ankoContext instanceof ViewGroup) {
      ((ViewGroup) ankoContext).addView(view);
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      ankoContext.addView(view, null);
    }
    // Returned after being attached, so the caller gets the same frame the parent now holds.
    return (FrameLayout) view;
  }
}
