/*
 * Builds the other-settings screen body in code with Anko view factories. It is a NestedScrollView
 * wrapping a vertical LinearLayout that stacks, from top to bottom: the bandwidth title and label,
 * a three-column bandwidth grid, the notifications title, a check switch, a hint, a four-column
 * notification-time grid and an info text. The two grid adapters arrive through the constructor,
 * must be non-null, and are attached by createContent. createContent also stores the switch, the
 * hint and the time grid in public fields; these stay null until it runs, and
 * OtherSettingsFragment then reads them to show and change the notification setting.
 */
package app.settings.bandwidth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreen;
import app.scroll.GridSpacingItemDecoration;
import app.scroll.NoOpTextViewAction;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import org.jetbrains.anko._LinearLayout;

import kotlin.Unit;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class OtherSettingsLayout extends AppBarScreen {
    /**
     * Set by createContent; the fragment sets its checked state and attaches its click handler.
     */
    public CheckedTextView notificationsCheck;

    /**
     * Set by createContent; the fragment recolors it as notifications turn on or off.
     */
    public TextView notificationsHint;

    /**
     * The time grid, set by createContent; the fragment swaps its background to follow the
     * notification state.
     */
    public RecyclerView notificationsList;

    /**
     * Adapter for the three-column bandwidth grid, fixed at construction.
     */
    public final RecyclerView.Adapter<?> bandwidthAdapter;

    /**
     * Adapter for the four-column time grid, fixed at construction.
     */
    public final RecyclerView.Adapter<?> notificationTimesAdapter;

    // both kinds give the label the same typeface
    public static final class TypefaceApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final int kind;
        /**
         * One shared instance per kind is enough because the only state is the final kind.
         */
        public static final TypefaceApplier TITLE_TYPEFACE = new TypefaceApplier(0);
        public static final TypefaceApplier HINT_TYPEFACE = new TypefaceApplier(1);

        public TypefaceApplier(int i) {
            super(1);
            this.kind = i;
        }

        /**
         * Casts the argument to TextView and sets on it the typeface that ViewUtils.applyTypeface
         * returns for it; kinds 0 and 1 run identical steps. A null argument never reaches
         * setTypeface, and any other kind throws NullPointerException.
         */
        @Override
        public final Object invoke(Object o) {
            int i = this.kind;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                TextView textView = (TextView) o;
                if (textView == null) {
                    m.s.c.i_2.a("$receiver");
                    throw null;
                }
                textView.setTypeface(ViewUtils.applyTypeface(textView));
                return Unit.INSTANCE;
            }
            TextView textView = (TextView) o;
            if (textView == null) {
                m.s.c.i_2.a("$receiver");
                throw null;
            }
            textView.setTypeface(ViewUtils.applyTypeface(textView));
            return Unit.INSTANCE;
        }
    }

    /**
     * Java runs super(viewGroup) before the checks below, so the base class receives the parent
     * even when a check then fails. The adapters are stored only when all three arguments are
     * non-null.
     */
    public OtherSettingsLayout(ViewGroup viewGroup, RecyclerView.Adapter<?> adapter, RecyclerView.Adapter<?> adapter2) {
        super(viewGroup);
        if (viewGroup == null) {
            m.s.c.i_2.a("parent");
            throw null;
        } else if (adapter == null) {
            m.s.c.i_2.a("bandwidthAdapter");
            throw null;
        } else if (adapter2 != null) {
            this.bandwidthAdapter = adapter;
            this.notificationTimesAdapter = adapter2;
        } else {
            m.s.c.i_2.a("notificationTimesAdapter");
            throw null;
        }
    }

    /**
     * Builds the column from the inside out and adds each row as it goes. It finishes by placing
     * the column in the scroll view, attaching the scroll view to ankoContext and returning it.
     */
    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        if (ankoContext == null) {
            m.s.c.i_2.a("ankoContext");
            throw null;
        }
        kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        // Whether the context is a ViewGroup decides both where the Context comes from and, at the
        // end, how the scroll view is attached. Anything that is not a ViewGroup is cast to
        // AnkoContextImpl.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "manager.context");
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        if (context == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        // Created now but attached to ankoContext only at the end, once its content is complete.
        View scrollView = scrollFactory.invoke(context);
        ViewGroup scrollGroup = (_NestedScrollView) scrollView;
        kotlin.jvm.functions.Function1<Context, _LinearLayout> linearFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        if (scrollGroup == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context2 = scrollGroup.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "manager.context");
        View linearView = linearFactory.invoke(context2);
        _LinearLayout ankoLinearLayout = (_LinearLayout) linearView;
        Context context3 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "context");
        // One padding value is computed and used for all four sides of the column.
        int dp = ViewUtils.dp(context3, 16);
        ankoLinearLayout.setPadding(dp, dp, dp, dp);
        View addTitleText = ViewUtils.addTitleText((ViewManager) ankoLinearLayout, R.string.settings_bandwidth_title);
        // Each row fills the width and wraps its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom margins like this one set the gaps between rows; the largest, 49 and 48, follow
        // the bandwidth grid and the final info text.
        layoutParams.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 12);
        addTitleText.setLayoutParams(layoutParams);
        View addTextView = ViewUtils.addTextView(ankoLinearLayout, R.string.settings_bandwidth_live, TypefaceApplier.TITLE_TYPEFACE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 14);
        addTextView.setLayoutParams(layoutParams2);
        kotlin.jvm.functions.Function1<Context, _RecyclerView> recyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context context4 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "manager.context");
        View bandwidthListView = recyclerFactory.invoke(context4);
        _RecyclerView ankoRecyclerView = (_RecyclerView) bandwidthListView;
        ViewUtils.setBackgroundRes(ankoRecyclerView, R.color.primary);
        // Three columns. The GridSpacingItemDecoration below gets the same count, so change both
        // together.
        ankoRecyclerView.setLayoutManager(new GridLayoutManager(ankoRecyclerView.getContext(), 3));
        ankoRecyclerView.setAdapter(this.bandwidthAdapter);
        Context context5 = ankoRecyclerView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "context");
        int spacing = ViewUtils.dp(context5, 1);
        ankoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
        if (bandwidthListView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // addView puts the grid into the column first; the LinearLayout.LayoutParams set right
        // after replace whatever params it received there.
        ankoLinearLayout.addView(bandwidthListView);
        View recyclerView = (RecyclerView) bandwidthListView;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 49);
        recyclerView.setLayoutParams(layoutParams3);
        View addTitleText2 = ViewUtils.addTitleText((ViewManager) ankoLinearLayout, R.string.settings_notifications_title);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 8);
        addTitleText2.setLayoutParams(layoutParams4);
        kotlin.jvm.functions.Function1<Context, CheckedTextView> checkFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getCHECKED_TEXT_VIEW();
        Context context6 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "manager.context");
        View checkView = checkFactory.invoke(context6);
        CheckedTextView ankoCheckTextView = (CheckedTextView) checkView;
        ankoCheckTextView.setGravity(Gravity.CENTER_VERTICAL);
        ankoCheckTextView.setTypeface(ViewUtils.applyCheckTypeface(ankoCheckTextView));
        ankoCheckTextView.setTextSize(17.0f);
        ViewUtils.setTextColorRes(ankoCheckTextView, R.color.default_text);
        // A multiplier of 1.7 with no extra spacing added widens the gap between wrapped lines of
        // the switch text.
        ankoCheckTextView.setLineSpacing(0.0f, 1.7f);
        ankoCheckTextView.setCheckMarkDrawable(R.drawable.ic_switch);
        ankoCheckTextView.setText(R.string.settings_notifications_send);
        Context context7 = ankoCheckTextView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context7, "context");
        ankoCheckTextView.setMinimumHeight(ViewUtils.dp(context7, 48));
        if (checkView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        ankoLinearLayout.addView(checkView);
        CheckedTextView checkedTextView = (CheckedTextView) checkView;
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 20);
        checkedTextView.setLayoutParams(layoutParams5);
        // Kept for the fragment, which reads it only after the view has been built.
        this.notificationsCheck = checkedTextView;
        TextView addTextView2 = ViewUtils.addTextView(ankoLinearLayout, R.string.settings_notifications_hint, TypefaceApplier.HINT_TYPEFACE);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 14);
        addTextView2.setLayoutParams(layoutParams6);
        // The hint is kept so the fragment can recolor it.
        this.notificationsHint = addTextView2;
        kotlin.jvm.functions.Function1<Context, _RecyclerView> recyclerFactory2 = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context context8 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context8, "manager.context");
        View timesListView = recyclerFactory2.invoke(context8);
        _RecyclerView ankoRecyclerView2 = (_RecyclerView) timesListView;
        ViewUtils.setBackgroundRes(ankoRecyclerView2, R.color.primary);
        // Four columns, matched by the decoration's count of 4 below.
        ankoRecyclerView2.setLayoutManager(new GridLayoutManager(ankoRecyclerView2.getContext(), 4));
        ankoRecyclerView2.setAdapter(this.notificationTimesAdapter);
        Context context9 = ankoRecyclerView2.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context9, "context");
        int spacing2 = ViewUtils.dp(context9, 1);
        ankoRecyclerView2.addItemDecoration(new GridSpacingItemDecoration(4, spacing2, true));
        if (timesListView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        ankoLinearLayout.addView(timesListView);
        RecyclerView recyclerView2 = (RecyclerView) timesListView;
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams7.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 16);
        recyclerView2.setLayoutParams(layoutParams7);
        // The time grid is kept so the fragment can swap its background; like the bandwidth grid,
        // it starts on primary.
        this.notificationsList = recyclerView2;
        // Unlike the earlier labels, the info text is given NoOpTextViewAction rather than a
        // TypefaceApplier.
        View addTextView3 = ViewUtils.addTextView(ankoLinearLayout, R.string.settings_notification_info, NoOpTextViewAction.INSTANCE);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams8.bottomMargin = h.c.a.a.a.a(ankoLinearLayout, "context", 48);
        addTextView3.setLayoutParams(layoutParams8);
        if (linearView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // NestedScrollView is a FrameLayout, so its child takes FrameLayout.LayoutParams; a
        // WRAP_CONTENT height lets the column grow taller than the screen and scroll.
        scrollGroup.addView(linearView);
        ((LinearLayout) linearView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (scrollView == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // The scroll view is attached the same way the Context was chosen: added directly to a
        // ViewGroup, or else through ankoContext.addView with no params.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(scrollView);
        } else {
            ankoContext.addView(scrollView, null);
        }
        return (NestedScrollView) scrollView;
    }
}
