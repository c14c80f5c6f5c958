/*
 * Builds the view tree for one committee row in code with Anko factories. The root is a vertical
 * LinearLayout with 16dp padding and a selectable background, holding a "live" banner, a name
 * TextView and a description TextView, in that order. createLayout stores the three children in
 * liveBanner, nameView2 and descriptionView3 so CommitteeItem.bind can fill them, then attaches
 * the root to the Anko context and returns it. The fields stay null until createLayout runs.
 */
package app.screens.committee;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import androidx.appcompat.R;

import org.jetbrains.anko._LinearLayout;

import g.z.b0;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;

public final class CommitteeItemLayout extends AnkoHolder {

	/**
	 * Set by createLayout and read by CommitteeItem.bind, which throws if it is still null.
	 */
	public View liveBanner;
	public TextView nameView2;
	public TextView descriptionView3;

	public CommitteeItemLayout(ViewGroup parent) {
		super(parent);
	}

	@Override
	public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
		if (ankoContext == null) {
			i_2.a("ankoContext");
			throw null;
		}
		// Factory for the root vertical LinearLayout. It is invoked with a Context taken from the
		// Anko context just below.
		kotlin.jvm.functions.Function1<Context, _LinearLayout> factory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
		// The Anko context is either a ViewGroup itself or a plain Anko context holding a Context
		boolean isViewGroup = ankoContext instanceof ViewGroup;
		Context context;
		if (isViewGroup) {
			context = ((ViewGroup) ankoContext).getContext();
			Intrinsics.checkNotNullExpressionValue(context, "manager.context");
		} else {
			context = ((AnkoContextImpl) ankoContext).getCtx();
		}
		if (context == null) {
			i_2.a("ctx");
			throw null;
		}
		// The root is built before any child, because each child takes its Context from the root.
		View view = factory.invoke(context);

		_LinearLayout saveTarget = (_LinearLayout) view;
		saveTarget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		saveTarget.setBackgroundDrawable(b0.b(saveTarget, R.attr.selectableItemBackground));
		Context targetContext = saveTarget.getContext();
		Intrinsics.checkNotNullExpressionValue(targetContext, "context");
		// 16dp is converted to pixels against the root's context, so the padding scales with
		// screen density. The same value is used on all four sides.
		int padding = ViewUtils.dip(targetContext, 16);
		saveTarget.setPadding(padding, padding, padding, padding);

		kotlin.jvm.functions.Function1<Context, TextView> factory2 = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
		Context contextProvider2 = saveTarget.getContext();
		Intrinsics.checkNotNullExpressionValue(contextProvider2, "manager.context");

		if (contextProvider2 == null) {
			i_2.a("ctx");
			throw null;
		}
		// The banner is a TextView styled here directly, unlike the name and description, which
		// use TextStyler.
		View saveView = factory2.invoke(contextProvider2);
		TextView element = (TextView) saveView;
		element.setTypeface(ViewUtils.typeface(element));
		element.setTextSize(14.0F);
		element.setTextColor(b0.c(element, de.privirel.android.R.color.white));
		element.setBackgroundColor(b0.c(element, de.privirel.android.R.color.primary));
		b0.a(element, de.privirel.android.R.drawable.ic_live_dot);
		Context targetContext3 = element.getContext();
		Intrinsics.checkNotNullExpressionValue(targetContext3, "context");
		// There is a 7dp gap between the text and its compound drawable. Padding is 7dp on the
		// left, 10dp on the right and 4dp at top and bottom.
		element.setCompoundDrawablePadding(ViewUtils.dip(targetContext3, 7));
		Context targetContext4 = element.getContext();
		Intrinsics.checkNotNullExpressionValue(targetContext4, "context");
		ViewUtils.setLeftPadding(element, ViewUtils.dip(targetContext4, 7));
		Context targetContext5 = element.getContext();
		Intrinsics.checkNotNullExpressionValue(targetContext5, "context");
		ViewUtils.setRightPadding(element, ViewUtils.dip(targetContext5, 10));
		Context targetContext6 = element.getContext();
		Intrinsics.checkNotNullExpressionValue(targetContext6, "context");
		ViewUtils.setVerticalPadding(element, ViewUtils.dip(targetContext6, 4));
		element.setText(de.privirel.android.R.string.general_live);
		if (saveView == null) {
			i_2.a("view");
			throw null;
		}
		// The banner is added first, so it sits above the name and description in the vertical
		// layout.
		saveTarget.addView(saveView);
		View banner = saveView;
		// Wrap-content on both axes keeps the banner only as wide as its label instead of spanning
		// the row.
		banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		liveBanner = banner;

		// nameStyle gives 16sp text and descriptionStyle gives 12sp text in the light text colour.
		// Both views then get full width and wrap-content height.
		TextView targetView = ViewUtils.titleTextView(saveTarget, TextStyler.nameStyle);
		targetView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		nameView2 = targetView;

		TextView descriptionView = ViewUtils.textView(saveTarget, TextStyler.descriptionStyle);
		descriptionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		descriptionView3 = descriptionView;

		if (view == null) {
			i_2.a("view");
			throw null;
		}
		// The root is attached the same way the context was obtained: directly to a ViewGroup, or
		// otherwise through the Anko context's addView with null layout params.
		if (isViewGroup) {
			((ViewGroup) ankoContext).addView(view);
		} else {
			ankoContext.addView(view, null);
		}
		return (LinearLayout) view;
	}

}
