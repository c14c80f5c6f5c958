/*
 * Builds the view tree of a livestream screen in code: a coordinator root that holds a collapsing
 * app bar, a pull-to-refresh agenda list, an empty-agenda text and a bottom mini-player bar.
 * createLayout creates the root, the app bar and the list, and calls createExpandedToolbar for the
 * header panel. That panel holds the info text, notification button, large video player and source
 * buttons, and is positioned by connection objects built on a separate set. Each widget is stored
 * in a public field as soon as it is made, and the adapter given to the constructor becomes the
 * list's adapter.
 */
package app.livestream;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AnkoHolder;
import app.agenda.list.ToolbarView;
import app.scroll.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4View;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.internals.AnkoInternals.AnkoContextThemeWrapper;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * View holder whose widgets are reached through public fields and the getters below. Every view
 * field is assigned only inside createLayout or createExpandedToolbar, so a field holds its widget
 * only after those methods have run.
 */
public final class MelmeniaLayout extends AnkoHolder {
    public AppBarLayout appBarLayout;
    public TextView sessionsButton;
    public TextView speakersButton;
    public TextView agendaTitleText;
    public ImageView backgroundImage;
    public TextView infoText;
    public TextView notificationButton;
    public TextView notificationInfoText;
    /**
     * Large player inside the expanded header; it gets the same connections and 4:3 ratio as
     * backgroundImage, so both fill the same box.
     */
    public com.google.android.exoplayer2.ui.PlayerView videoPlayer;
    /**
     * A 44dp frame around videoSourceIcon. The icon copies its pressed state from this frame.
     */
    public View videoSourceButton;
    public ImageView videoSourceIcon;
    public View audioSourceButton;
    public ImageView audioSourceIcon;
    public TextView emptyAgendaText;
    /**
     * Wraps agendaList and shows the pull-to-refresh spinner in the primary and accent colors.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout agendaRefreshLayout;
    public RecyclerView agendaList;
    /**
     * Bottom row, 64dp tall: the mini player, the live dot and label, the video and audio toggles,
     * a flexible space and a close button.
     */
    public ViewGroup bottomBar;
    /**
     * Mini player in the bottom bar: 96dp wide and the bar's full height, with no playback
     * controls.
     */
    public com.google.android.exoplayer2.ui.PlayerView bottomPlayer;
    public ImageView bottomVideoSourceButton;
    public ImageView bottomAudioSourceButton;
    public ImageView bottomCloseButton;
    public com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Created INVISIBLE, so it takes up layout space without drawing.
     */
    public TextView titleText;
    /**
     * Set once in the constructor and attached to agendaList in createLayout.
     */
    public final RecyclerView.Adapter<?> sessionsAdapter;

    /**
     * Stores the adapter for createLayout to hand to agendaList.
     */
    public MelmeniaLayout(ViewGroup parent, RecyclerView.Adapter<?> sessionsAdapter) {
        super(parent);
        this.sessionsAdapter = sessionsAdapter;
    }

    /**
     * These getters return the fields as they are. Each one stays null until the layout methods
     * have assigned it.
     */
    public final TextView getInfoText() {
        return infoText;
    }

    public final TextView getAgendaTitleText() {
        return agendaTitleText;
    }

    public final TextView getSessionsButton() {
        return sessionsButton;
    }

    public final TextView getSpeakersButton() {
        return speakersButton;
    }

    public final TextView getEmptyAgendaText() {
        return emptyAgendaText;
    }

    public final ImageView getBottomVideoSourceButton() {
        return bottomVideoSourceButton;
    }

    public final ImageView getBottomAudioSourceButton() {
        return bottomAudioSourceButton;
    }

    public final TextView getNotificationButton() {
        return notificationButton;
    }

    public final TextView getNotificationInfoText() {
        return notificationInfoText;
    }

    public final com.google.android.exoplayer2.ui.PlayerView getVideoPlayer() {
        return videoPlayer;
    }

    public final com.google.android.exoplayer2.ui.PlayerView getBottomPlayer() {
        return bottomPlayer;
    }

    public final View getVideoSourceButton() {
        return videoSourceButton;
    }

    public final View getAudioSourceButton() {
        return audioSourceButton;
    }

    /**
     * Builds the tree top-down. Each child is added to its parent and then given LayoutParams of
     * that parent's type. The coordinator is attached to the host last and returned.
     */
    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        Function1<Context, _CoordinatorLayout> coordinatorFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // The host is either a ViewGroup or an AnkoContextImpl. The context comes from whichever
        // it is, and the same flag picks how the root is attached at the end of the method.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View coordinatorView = coordinatorFactory.invoke(context);
        _CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
        coordinator.setId(R.id.coordinator);
        // The root fills the host.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The app bar stacks two rows: the collapsing toolbar, which scrolls, and the tab row,
        // which does not scroll.
        Function1<Context, _AppBarLayout> appBarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
        View appBarView = appBarFactory.invoke(coordinator.getContext());
        _AppBarLayout appBar = (_AppBarLayout) appBarView;
        appBar.setId(R.id.app_bar);
        appBar.setBackgroundColor(g.z.b0.c(appBar, R.color.window_background));

        // The multiline collapsing toolbar is instantiated from its class, because it has no
        // factory like the other views.
        View toolbarView = AnkoInternals.initiateView(appBar.getContext(), net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.class);
        net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout toolbar = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) toolbarView;
        toolbar.setId(R.id.collapsing_toolbar);
        toolbar.setExpandedTitleMarginStart(ViewUtils.dip(toolbar.getContext(), 16));
        toolbar.setExpandedTitleMarginEnd(ViewUtils.dip(toolbar.getContext(), 16));
        // The expanded title's top margin comes from the action bar size attribute, so the big
        // title starts below the pinned bar added further down.
        toolbar.setExpandedTitleMarginTop(g.z.b0.a(toolbar, androidx.appcompat.R.attr.actionBarSize));
        toolbar.setExpandedTitleTextAppearance(R.style.ExpandedToolbarBigTitle);
        toolbar.setExpandedTitleGravity(Gravity.START | Gravity.TOP);
        toolbar.setContentScrimColor(g.z.b0.c(toolbar, R.color.white));
        toolbar.setBackgroundColor(g.z.b0.c(toolbar, R.color.window_background));
        toolbar.setCollapsedTitleTypeface(ViewUtils.toolbarTypeface(toolbar));
        toolbar.setExpandedTitleTypeface(ViewUtils.toolbarTypeface(toolbar));
        // Limits the collapsing title to one line.
        toolbar.setMaxLines(1);

        // The title text is created with the expanded title's theme applied
        Function1<Context, TextView> titleFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context toolbarContext = toolbar.getContext();
        // The toolbar context is reused only if it is already a wrapper for
        // ExpandedToolbarBigTitle. In every other case a new wrapper is made around it.
        View titleView = titleFactory.invoke(!(toolbarContext instanceof AnkoContextThemeWrapper)
                || ((AnkoContextThemeWrapper) toolbarContext).theme != R.style.ExpandedToolbarBigTitle
                ? new AnkoContextThemeWrapper(toolbarContext, R.style.ExpandedToolbarBigTitle) : toolbarContext);
        TextView title = (TextView) titleView;
        title.setTypeface(ViewUtils.toolbarTypeface(title));
        title.setVisibility(View.INVISIBLE);
        // A 16dp side margin and a top margin of the action bar size, matching the expanded title
        // margins set on the toolbar above.
        FrameLayout.LayoutParams titleParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomLayoutPropertiesKt.setHorizontalMargin(titleParams, ViewUtils.dip(title.getContext(), 16));
        titleParams.topMargin = g.z.b0.a((View) title, androidx.appcompat.R.attr.actionBarSize);
        title.setLayoutParams(titleParams);
        toolbar.addView(titleView);
        titleText = title;

        // The header panel built by createExpandedToolbar becomes the toolbar's parallax child,
        // placed below the pinned bar.
        View expandedToolbar = createExpandedToolbar(g.z.b0.a(toolbar));
        com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams expandedParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expandedParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        // With COLLAPSE_MODE_PARALLAX and a multiplier of 0.8, the header is offset against the
        // scroll instead of moving one to one with it.
        expandedParams.setParallaxMultiplier(0.8F);
        int actionBarSize = g.z.b0.a(expandedToolbar, androidx.appcompat.R.attr.actionBarSize);
        // The top margin is 56dp plus the action bar size. For example, at density 2 with a 112px
        // action bar size, this gives 112 + 112 = 224px.
        expandedParams.topMargin = ViewUtils.dip(expandedToolbar.getContext(), 56) + actionBarSize;
        expandedToolbar.setLayoutParams(expandedParams);
        toolbar.addView(expandedToolbar);

        // ToolbarView supplies the top bar. It is one action bar size tall (-1 is MATCH_PARENT
        // width), and COLLAPSE_MODE_PIN keeps it in place while the header collapses.
        View toolbarBar = new ToolbarView(toolbar).createView();
        toolbarBar.setBackgroundColor(g.z.b0.c(toolbarBar, R.color.window_background));
        int toolbarBarHeight = g.z.b0.a(toolbarBar, androidx.appcompat.R.attr.actionBarSize);
        com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams toolbarBarParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(-1, toolbarBarHeight);
        toolbarBarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbarBar.setLayoutParams(toolbarBarParams);
        toolbar.addView(toolbarBar);

        appBar.addView(toolbarView);
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the toolbar scroll away with the list, but it
        // stops at its collapsed height instead of leaving the screen.
        toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarView.setLayoutParams(toolbarParams);
        collapsingToolbar = toolbar;

        // The tab row's context comes from appBarManager, using the same ViewGroup or
        // AnkoContextImpl test as the root.
        ViewManager appBarManager = g.z.b0.a(appBar);
        Function1<Context, _LinearLayout> tabsFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        boolean isAppBarViewGroup = appBarManager instanceof ViewGroup;
        Context appBarContext;
        if (isAppBarViewGroup) {
            appBarContext = ((ViewGroup) appBarManager).getContext();
        } else {
            appBarContext = ((AnkoContextImpl) appBarManager).getCtx();
        }
        View tabsView = tabsFactory.invoke(appBarContext);
        _LinearLayout tabs = (_LinearLayout) tabsView;
        // 16dp of horizontal padding and 8dp of vertical padding around the three row children.
        ViewUtils.setHorizontalPadding(tabs, ViewUtils.dip(tabs.getContext(), 16));
        ViewUtils.setVerticalPadding(tabs, ViewUtils.dip(tabs.getContext(), 8));

        Function1<Context, TextView> sessionsFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View sessionsView = sessionsFactory.invoke(tabs.getContext());
        TextView sessions = (TextView) sessionsView;
        sessions.setTextSize(16.0F);
        sessions.setTypeface(ViewUtils.bodyTypeface(sessions));
        sessions.setTextColor(g.z.b0.c(sessions, R.color.primary_button_text));
        // Sessions starts styled as the active tab (accent background, button text color), while
        // speakers gets the inactive background drawable.
        ViewUtils.setBackgroundColorRes(sessions, R.color.accent);
        sessions.setGravity(Gravity.CENTER);
        sessions.setText(R.string.melmenia_sessions);
        tabs.addView(sessionsView);
        // Width 0 with a weight makes the width come from free space. The weights are 0.5, 0.5 and
        // 1.0, a sum of 2. If all three children are visible in a 400px row, sessions and speakers
        // get 100px each and agendaTitle gets 200px. Each tab is 36dp tall.
        sessions.setLayoutParams(new LinearLayout.LayoutParams(0, ViewUtils.dip(tabs.getContext(), 36), 0.5F));
        sessionsButton = sessions;

        Function1<Context, TextView> speakersFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View speakersView = speakersFactory.invoke(tabs.getContext());
        TextView speakers = (TextView) speakersView;
        speakers.setTextSize(16.0F);
        speakers.setTypeface(ViewUtils.bodyTypeface(speakers));
        speakers.setTextColor(g.z.b0.c(speakers, R.color.default_text));
        speakers.setBackgroundResource(R.drawable.bgr_button_inactive);
        speakers.setGravity(Gravity.CENTER);
        speakers.setText(R.string.melmenia_speakers);
        tabs.addView(speakersView);
        speakers.setLayoutParams(new LinearLayout.LayoutParams(0, ViewUtils.dip(tabs.getContext(), 36), 0.5F));
        speakersButton = speakers;

        // The agenda title starts with the sessions string, the same text as the active tab.
        TextView agendaTitle = ViewUtils.textView(tabs, R.string.melmenia_sessions, TextViewStyler.INSTANCE);
        agendaTitle.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        agendaTitleText = agendaTitle;

        if (isAppBarViewGroup) {
            ((ViewGroup) appBarManager).addView(tabsView);
        } else {
            appBarManager.addView(tabsView, null);
        }
        AppBarLayout.LayoutParams tabsParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No scroll flag keeps the tab row from scrolling, so it stays pinned under the collapsed header.
        tabsParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        tabsView.setLayoutParams(tabsParams);
        appBar.addView(tabsView);

        coordinator.addView(appBarView);
        AppBarLayout appBarLayoutView = (AppBarLayout) appBarView;
        // The app bar spans the coordinator's width at wrap-content height.
        appBarLayoutView.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        appBarLayout = appBarLayoutView;

        // Takes the same area as the refresh layout. The ScrollingViewBehavior places both below
        // the app bar and lets them follow its scrolling.
        TextView emptyText = ViewUtils.textView(coordinator, R.string.melmenia_agenda_empty, MelmeniaTextStyle.EMPTY_AGENDA_STYLE);
        CoordinatorLayout.LayoutParams emptyParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        emptyText.setLayoutParams(emptyParams);
        emptyAgendaText = emptyText;

        Function1<Context, androidx.swiperefreshlayout.widget.SwipeRefreshLayout> refreshFactory = C$$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT();
        View refreshView = refreshFactory.invoke(coordinator.getContext());
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) refreshView;
        refresh.setColorSchemeResources(R.color.primary, R.color.accent);

        Function1<Context, _RecyclerView> listFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        View listView = listFactory.invoke(refresh.getContext());
        _RecyclerView list = (_RecyclerView) listView;
        list.setId(R.id.list);
        // The 64dp of bottom padding lets the last row scroll clear of the bar. Turning off
        // clipToPadding lets rows draw inside that padding while scrolling.
        ViewUtils.setBottomPadding(list, ViewUtils.dip(list.getContext(), 64));
        list.setClipToPadding(false);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Vertical list, not reversed.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(sessionsAdapter);
        // Dividers between rows are 1dp in R.color.dark, inset 16dp from both side edges by the
        // builder's margin.
        FlexibleDividerDecoration.Builder dividerBuilder = (HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(list.getContext()).colorResId(R.color.dark);
        HorizontalDividerItemDecoration.Builder sizedDividerBuilder = (HorizontalDividerItemDecoration.Builder) dividerBuilder.size(ViewUtils.dip(list.getContext(), 1));
        list.addItemDecoration(sizedDividerBuilder.margin(ViewUtils.dip(list.getContext(), 16)).build());
        refresh.addView(listView);
        agendaList = (RecyclerView) listView;

        coordinator.addView(refreshView);
        CoordinatorLayout.LayoutParams refreshParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        refresh.setLayoutParams(refreshParams);
        agendaRefreshLayout = refresh;

        Function1<Context, _LinearLayout> bottomBarFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View bottomBarView = bottomBarFactory.invoke(coordinator.getContext());
        _LinearLayout bottom = (_LinearLayout) bottomBarView;
        g.z.b0.a(bottom, false);
        ViewUtils.setBackgroundColorRes(bottom, R.color.window_background);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        // setElevation exists only from API 21. Older devices get the bar without a shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            bottom.setElevation(6.0F);
        }

        View bottomPlayerView = AnkoInternals.initiateView(bottom.getContext(), com.google.android.exoplayer2.ui.PlayerView.class);
        com.google.android.exoplayer2.ui.PlayerView miniPlayer = (com.google.android.exoplayer2.ui.PlayerView) bottomPlayerView;
        miniPlayer.setUseController(false);
        // The same resize mode is given to the header player further down.
        miniPlayer.setResizeMode(4);
        bottom.addView(bottomPlayerView);
        bottomPlayerView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dip(bottom.getContext(), 96), -1));
        bottomPlayer = miniPlayer;

        Function1<Context, ImageView> liveDotFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View liveDotView = liveDotFactory.invoke(bottom.getContext());
        ((ImageView) liveDotView).setImageResource(R.drawable.ic_live_dot);
        bottom.addView(liveDotView);
        LinearLayout.LayoutParams liveDotParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The live dot sits 12dp after the mini player, and the live label sits 7dp after the dot.
        liveDotParams.leftMargin = ViewUtils.dip(bottom.getContext(), 12);
        liveDotView.setLayoutParams(liveDotParams);

        View liveText = ViewUtils.label(bottom, R.string.melmenia_broadcast_live, MelmeniaTextStyle.BROADCAST_LIVE_STYLE);
        LinearLayout.LayoutParams liveTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        liveTextParams.leftMargin = ViewUtils.dip(bottom.getContext(), 7);
        liveText.setLayoutParams(liveTextParams);

        Function1<Context, ImageView> videoButtonFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View videoButtonView = videoButtonFactory.invoke(bottom.getContext());
        ImageView videoButton = (ImageView) videoButtonView;
        videoButton.setScaleType(ImageView.ScaleType.CENTER);
        videoButton.setBackgroundDrawable(g.z.b0.b(videoButton, androidx.appcompat.R.attr.selectableItemBackground));
        // The toggles start with the video "on" icon and the audio "off" icon. Nothing in this
        // class changes them later.
        videoButton.setImageResource(R.drawable.ic_channel_video_on);
        bottom.addView(videoButtonView);
        videoButton.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dip(bottom.getContext(), 48), ViewUtils.dip(bottom.getContext(), 48)));
        bottomVideoSourceButton = videoButton;

        Function1<Context, ImageView> audioButtonFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View audioButtonView = audioButtonFactory.invoke(bottom.getContext());
        ImageView audioButton = (ImageView) audioButtonView;
        audioButton.setScaleType(ImageView.ScaleType.CENTER);
        audioButton.setBackgroundDrawable(g.z.b0.b(audioButton, androidx.appcompat.R.attr.selectableItemBackground));
        audioButton.setImageResource(R.drawable.ic_channel_audio_off);
        bottom.addView(audioButtonView);
        audioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dip(bottom.getContext(), 48), ViewUtils.dip(bottom.getContext(), 48)));
        bottomAudioSourceButton = audioButton;

        // A zero-width Space with weight 1 takes all remaining width, which pushes the close
        // button to the row's end.
        Function1<Context, Space> spaceFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getSPACE();
        View spaceView = spaceFactory.invoke(bottom.getContext());
        bottom.addView(spaceView);
        ((Space) spaceView).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));

        Function1<Context, ImageView> closeButtonFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View closeButtonView = closeButtonFactory.invoke(bottom.getContext());
        ImageView closeButton = (ImageView) closeButtonView;
        closeButton.setScaleType(ImageView.ScaleType.CENTER);
        closeButton.setBackgroundDrawable(g.z.b0.b(closeButton, androidx.appcompat.R.attr.selectableItemBackground));
        closeButton.setImageResource(R.drawable.ic_close_black);
        bottom.addView(closeButtonView);
        closeButton.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dip(bottom.getContext(), 48), ViewUtils.dip(bottom.getContext(), 48)));
        bottomCloseButton = closeButton;

        coordinator.addView(bottomBarView);
        LinearLayout bottomLayout = (LinearLayout) bottomBarView;
        // 64dp tall, matching the list's bottom padding. The bar sits over the bottom edge
        // of the list.
        CoordinatorLayout.LayoutParams bottomParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dip(coordinator.getContext(), 64));
        // Pins the bar to the coordinator's bottom edge, over the list rather than below it.
        bottomParams.gravity = Gravity.BOTTOM;
        bottomLayout.setLayoutParams(bottomParams);
        bottomBar = bottomLayout;

        // Attaches the root the same way its context was obtained: as a ViewGroup child or through
        // the AnkoContextImpl.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(coordinatorView);
        } else {
            ankoContext.addView(coordinatorView, null);
        }
        return (CoordinatorLayout) coordinatorView;
    }

    /**
     * Builds the header panel and attaches it to manager. Each widget is added with a provisional
     * size first. The connection set then records every position, and it is handed to
     * constraintLayout at the end. Returns the panel.
     */
    public final View createExpandedToolbar(AnkoContext<?> manager) {
        boolean isViewGroup = manager instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) manager).getContext();
        } else {
            context = ((AnkoContextImpl) manager).getCtx();
        }
        i.a.a.c_2 constraintLayout = new i.a.a.c_2(context);
        ViewUtils.setBackgroundColorRes(constraintLayout, R.color.dark);

        Function1<Context, View> panelFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        View panel = panelFactory.invoke(constraintLayout.getContext());
        ViewUtils.setBackgroundColorRes(panel, R.color.decorative_panel);
        constraintLayout.addView(panel);
        // A strip 8dp high whose width comes from its connections. Every params object here is
        // validated before it is set.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams panelParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), ViewUtils.dip(constraintLayout.getContext(), 8));
        panelParams.validate();
        panel.setLayoutParams(panelParams);

        Function1<Context, ImageView> eagleFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View eagleView = eagleFactory.invoke(constraintLayout.getContext());
        ImageView eagle = (ImageView) eagleView;
        // FIT_END scales the image to fit while keeping its aspect ratio, and aligns it to the end
        // of its bounds.
        eagle.setScaleType(ImageView.ScaleType.FIT_END);
        eagle.setImageResource(R.drawable.img_eagle_melmenia);
        constraintLayout.addView(eagleView);
        // Both dimensions match constraints, so the image's size comes only from its connections
        // and the "4:3" ratio given on the set.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams eagleParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), constraintLayout.getMatchConstraint());
        eagleParams.validate();
        eagle.setLayoutParams(eagleParams);
        backgroundImage = eagle;

        Function1<Context, TextView> infoFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View infoView = infoFactory.invoke(constraintLayout.getContext());
        TextView info = (TextView) infoView;
        info.setTextSize(18.0F);
        info.setTypeface(ViewUtils.headingTypeface(info));
        info.setTextColor(g.z.b0.c(info, R.color.primary_button_text));
        // No extra spacing and a 1.44 multiplier: each line is 1.44 times the font's normal line
        // height.
        info.setLineSpacing(0.0F, 1.44F);
        constraintLayout.addView(infoView);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams infoParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), constraintLayout.getWrapContent());
        infoParams.validate();
        info.setLayoutParams(infoParams);
        infoText = info;

        Function1<Context, TextView> buttonFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View buttonView = buttonFactory.invoke(constraintLayout.getContext());
        TextView button = (TextView) buttonView;
        ViewUtils.setBackgroundDrawableRes(button, R.drawable.bgr_button);
        Drawable drawableRight = g.z.b0.d(button, R.drawable.ic_forward_white);
        // The drawable may be null, so bounds are set only when it exists. setCompoundDrawables
        // draws using these 12dp by 12dp bounds instead of the intrinsic size.
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, ViewUtils.dip(button.getContext(), 12), ViewUtils.dip(button.getContext(), 12));
        }
        button.setCompoundDrawables(null, null, drawableRight, null);
        // 21dp between the button text and the forward arrow.
        button.setCompoundDrawablePadding(ViewUtils.dip(button.getContext(), 21));
        ViewUtils.setTextColorRes(button, R.color.primary_button_text);
        button.setTextSize(16.0F);
        button.setTypeface(ViewUtils.headingTypeface(button));
        button.setText(R.string.melmenia_upcoming_schedule_notification);
        constraintLayout.addView(buttonView);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams buttonParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.validate();
        button.setLayoutParams(buttonParams);
        notificationButton = button;

        Function1<Context, TextView> notificationInfoFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View notificationInfoView = notificationInfoFactory.invoke(constraintLayout.getContext());
        TextView notificationInfo = (TextView) notificationInfoView;
        ViewUtils.setTextColorRes(notificationInfo, R.color.primary_button_text);
        notificationInfo.setTextSize(15.0F);
        notificationInfo.setTypeface(ViewUtils.bodyTypeface(notificationInfo));
        notificationInfo.setText(R.string.notification_scheduled);
        constraintLayout.addView(notificationInfoView);
        // Width from constraints; -2 is WRAP_CONTENT height.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams notificationInfoParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), -2);
        notificationInfoParams.validate();
        notificationInfo.setLayoutParams(notificationInfoParams);
        notificationInfoText = notificationInfo;

        View video = AnkoInternals.initiateView(constraintLayout.getContext(), com.google.android.exoplayer2.ui.PlayerView.class);
        com.google.android.exoplayer2.ui.PlayerView player = (com.google.android.exoplayer2.ui.PlayerView) video;
        // The header player is built here and later positioned exactly over backgroundImage.
        g.z.b0.a(player, false);
        player.setResizeMode(4);
        constraintLayout.addView(video);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams videoParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), constraintLayout.getMatchConstraint());
        videoParams.validate();
        video.setLayoutParams(videoParams);
        videoPlayer = (com.google.android.exoplayer2.ui.PlayerView) video;

        Function1<Context, _FrameLayout> videoSourceFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View videoSourceView = videoSourceFactory.invoke(constraintLayout.getContext());
        ViewGroup videoSourceFrame = (_FrameLayout) videoSourceView;
        g.z.b0.a(videoSourceFrame, false);
        Function1<Context, ImageView> videoIconFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View videoIconView = videoIconFactory.invoke(videoSourceFrame.getContext());
        ImageView videoIcon = (ImageView) videoIconView;
        videoIcon.setScaleType(ImageView.ScaleType.CENTER);
        videoIcon.setBackground(g.z.b0.b(videoIcon, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        // Copying the parent's drawable state makes the borderless ripple show when the 44dp frame
        // is pressed, not only when the icon itself is pressed.
        videoIcon.setDuplicateParentStateEnabled(true);
        videoSourceFrame.addView(videoIconView);
        videoIcon.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoSourceIcon = videoIcon;
        constraintLayout.addView(videoSourceView);
        View videoSourceFrameView = (FrameLayout) videoSourceView;
        // The source buttons are fixed 44dp squares. The connections position them but do not
        // resize them.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams videoSourceParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(constraintLayout.getContext(), 44), ViewUtils.dip(constraintLayout.getContext(), 44));
        videoSourceParams.validate();
        videoSourceFrameView.setLayoutParams(videoSourceParams);
        videoSourceButton = videoSourceFrameView;

        Function1<Context, _FrameLayout> audioSourceFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View audioSourceView = audioSourceFactory.invoke(constraintLayout.getContext());
        ViewGroup audioSourceFrame = (_FrameLayout) audioSourceView;
        g.z.b0.a(audioSourceFrame, false);
        Function1<Context, ImageView> audioIconFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View audioIconView = audioIconFactory.invoke(audioSourceFrame.getContext());
        ImageView audioIcon = (ImageView) audioIconView;
        audioIcon.setScaleType(ImageView.ScaleType.CENTER);
        audioIcon.setBackground(g.z.b0.b(audioIcon, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        audioIcon.setDuplicateParentStateEnabled(true);
        audioSourceFrame.addView(audioIconView);
        audioIcon.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        audioSourceIcon = audioIcon;
        constraintLayout.addView(audioSourceView);
        View audioSourceFrameView = (FrameLayout) audioSourceView;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams audioSourceParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(constraintLayout.getContext(), 44), ViewUtils.dip(constraintLayout.getContext(), 44));
        audioSourceParams.validate();
        audioSourceFrameView.setLayoutParams(audioSourceParams);
        audioSourceButton = audioSourceFrameView;

        // Every connection below is recorded on this set, between set.b(constraintLayout) here and
        // set.a(constraintLayout) at the end.
        i.a.a.d_2 set = new i.a.a.d_2();
        set.b(constraintLayout);

        i.a.a.d_2.c_2[] panelConnections = new i.a.a.d_2.c_2[2];
        // The panel strip gets the same two connections, set.r and set.n to set.d.
        panelConnections[0] = set.new c_2(set.r, set.d);
        panelConnections[1] = set.new c_2(set.n, set.d);
        set.a(panel, panelConnections);

        // backgroundImage gets a "4:3" ratio and is attached by set.r to set.d and by set.a(set.g,
        // set.h) to the panel. The video player below gets the identical setup.
        set.a(backgroundImage.getId(), "4:3");
        i.a.a.d_2.c_2[] imageConnections = new i.a.a.d_2.c_2[2];
        imageConnections[0] = set.new c_2(set.r, set.d);
        i.a.a.d_2.a imageTop = set.new a(set.g, set.h);
        imageConnections[1] = set.new b(imageTop, panel);
        set.a(backgroundImage, imageConnections);

        // Chain the three texts vertically between the edges of the background image
        TextView[] chainViews = new TextView[3];
        chainViews[0] = infoText;
        chainViews[1] = notificationButton;
        chainViews[2] = notificationInfoText;
        // Both ends of the chain attach to backgroundImage, using set.g for the start and set.h
        // for the end.
        i.a.a.d_2.g_2 chainStart = set.new f_2(set.g, backgroundImage);
        i.a.a.d_2.g_2 chainEnd = set.new f_2(set.h, backgroundImage);
        int chainStyle = set.u;
        Collection<Integer> ids = new ArrayList<>(chainViews.length);
        for (TextView chainView : chainViews) {
            ids.add(chainView.getId());
        }
        int[] chainIds = CollectionsKt.toIntArray(ids);
        List horizontalSides = ViewUtils.listOf(new Integer[]{Integer.valueOf(set.e), Integer.valueOf(set.f)});
        List verticalSides = ViewUtils.listOf(new Integer[]{Integer.valueOf(set.g), Integer.valueOf(set.h)});
        List horizontalRtlSides = ViewUtils.listOf(new Integer[]{Integer.valueOf(set.j), Integer.valueOf(set.k)});
        // The branch is chosen by which side pair both chain ends belong to: (set.e, set.f) gives
        // one call with 1 and 2; (set.g, set.h) links the ids by hand; (set.j, set.k) gives one
        // call with 6 and 7; any other mix throws. Because the ends use set.g and set.h, the
        // middle branch runs here.
        if (horizontalSides.contains(chainStart.a) && horizontalSides.contains(chainEnd.a)) {
            set.a(chainStart.b, chainStart.a, chainEnd.b, chainEnd.a, chainIds, null, chainStyle, 1, 2);
        } else if (verticalSides.contains(chainStart.a) && verticalSides.contains(chainEnd.a)) {
            int topId = chainStart.b;
            int topSide = chainStart.a;
            int bottomId = chainEnd.b;
            int bottomSide = chainEnd.a;
            // A chain needs at least two ids. Here there are three.
            if (chainIds.length < 2) {
                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
            }
            // The chain style from set.u is stored on the first id only.
            set.a(chainIds[0]).T = chainStyle;
            set.a(chainIds[0], 3, topId, topSide, 0);
            // For ids [A, B, C]: A is attached to the chain start, B and A are linked in both
            // directions, C and B likewise, and C is attached to the chain end.
            for (int index = 1; index < chainIds.length; index++) {
                set.a(chainIds[index], 3, chainIds[index - 1], 4, 0);
                set.a(chainIds[index - 1], 4, chainIds[index], 3, 0);
            }
            set.a(chainIds[chainIds.length - 1], 4, bottomId, bottomSide, 0);
        } else {
            if (!horizontalRtlSides.contains(chainStart.a) || !horizontalRtlSides.contains(chainEnd.a)) {
                throw new IllegalArgumentException("Cannot create a chain for supplied sides: "
                        + chainStart.a + " together with " + chainEnd.a);
            }
            set.a(chainStart.b, chainStart.a, chainEnd.b, chainEnd.a, chainIds, null, chainStyle, 6, 7);
        }

        i.a.a.d_2.c_2[] infoConnections = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.b infoStart = set.new b(set.p, backgroundImage);
        // infoText gets two margin connections to backgroundImage: 16dp through set.p and 36dp
        // through set.q.
        infoConnections[0] = set.new e_2(infoStart.a, infoStart.c, ViewUtils.dip(constraintLayout.getContext(), 16));
        i.a.a.d_2.b infoEnd = set.new b(set.q, backgroundImage);
        infoConnections[1] = set.new e_2(infoEnd.a, infoEnd.c, ViewUtils.dip(constraintLayout.getContext(), 36));
        set.a(infoText, infoConnections);

        i.a.a.d_2.c_2[] buttonConnections = new i.a.a.d_2.c_2[1];
        i.a.a.d_2.b buttonStart = set.new b(set.p, backgroundImage);
        // The button uses the same set.p connection and 16dp margin as infoText, so the two line
        // up on that side.
        buttonConnections[0] = set.new e_2(buttonStart.a, buttonStart.c, ViewUtils.dip(constraintLayout.getContext(), 16));
        set.a(notificationButton, buttonConnections);

        i.a.a.d_2.c_2[] notificationInfoConnections = new i.a.a.d_2.c_2[1];
        i.a.a.d_2.b notificationInfoEnd = set.new b(set.r, backgroundImage);
        // The scheduled-notification text is attached through set.r with 16dp.
        notificationInfoConnections[0] = set.new e_2(notificationInfoEnd.a, notificationInfoEnd.c, ViewUtils.dip(constraintLayout.getContext(), 16));
        set.a(notificationInfoText, notificationInfoConnections);

        set.a(videoPlayer.getId(), "4:3");
        i.a.a.d_2.c_2[] videoConnections = new i.a.a.d_2.c_2[2];
        videoConnections[0] = set.new c_2(set.r, set.d);
        i.a.a.d_2.a videoTop = set.new a(set.g, set.h);
        videoConnections[1] = set.new b(videoTop, panel);
        set.a(videoPlayer, videoConnections);

        i.a.a.d_2.c_2[] videoSourceConnections = new i.a.a.d_2.c_2[2];
        // videoSourceButton is attached to backgroundImage through set.p and set.n.
        // audioSourceButton is then placed relative to videoSourceButton, not to the image.
        videoSourceConnections[0] = set.new b(set.p, backgroundImage);
        videoSourceConnections[1] = set.new b(set.n, backgroundImage);
        set.a(videoSourceButton, videoSourceConnections);

        i.a.a.d_2.c_2[] audioSourceConnections = new i.a.a.d_2.c_2[2];
        audioSourceConnections[0] = set.new b(set.p, videoSourceButton);
        i.a.a.d_2.a audioSourceTop = set.new a(set.g, set.h);
        audioSourceConnections[1] = set.new b(audioSourceTop, videoSourceButton);
        set.a(audioSourceButton, audioSourceConnections);

        // The set is handed to constraintLayout only after every view is a child and every
        // connection has been recorded.
        set.a(constraintLayout);
        constraintLayout.setConstraintSet(null);

        // Attaches the panel to manager the same way as the root in createLayout: as a ViewGroup
        // child or through the AnkoContextImpl.
        if (isViewGroup) {
            ((ViewGroup) manager).addView(constraintLayout);
        } else {
            manager.addView(constraintLayout, null);
        }
        return constraintLayout;
    }
}
