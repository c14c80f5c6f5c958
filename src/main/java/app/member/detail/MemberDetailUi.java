/*
 * Builds the member detail screen in code: a coordinator holding a collapsing app bar over a
 * swipe-to-refresh list. createLayout is the only builder. It creates every view, keeps the ones
 * callers need in public fields (photo, title and subtitle text, function text, collapsing
 * toolbar, app bar and list holder), and attaches the coordinator to the given Anko parent. These
 * fields stay null until createLayout has run, so setTitle and the getters depend on it having
 * been called first. The adapter and onAction given to the constructor are only used by
 * createLayout, which passes them on to the list holder.
 */
package app.member.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;

import app.agenda.list.AnkoHolder;
import app.agenda.list.SwipeRefreshListView;
import app.agenda.list.ToolbarView;
import app.scroll.ViewUtils;

import org.jetbrains.anko._LinearLayout;

import g.z.b0;

import kotlin.jvm.functions.Function0;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MemberDetailUi extends AnkoHolder {

    /**
     * Not used by this class directly; both this adapter and onAction are passed unchanged to
     * SwipeRefreshListView when createLayout builds the list.
     */
    public final RecyclerView.Adapter<?> adapter;
    public final Function0<kotlin.Unit> onAction;

    public MemberDetailUi(ViewGroup parent, RecyclerView.Adapter<?> adapter,
                          Function0<kotlin.Unit> onAction) {
        super(parent);
        this.adapter = adapter;
        this.onAction = onAction;
    }

    /**
     * Set in createLayout. Its getLayout() view is the child added to the coordinator, and its
     * getList() RecyclerView gets the bottom padding.
     */
    public SwipeRefreshListView listLayout;
    /**
     * Assigned only in createLayout, so setTitle throws NullPointerException if it is called
     * before the layout has been built.
     */
    public net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar;
    public TextView title;
    public TextView subtitle;
    /** The same views as title and subtitle, under the names the fragment uses. */
    public TextView memberName;
    public TextView party;
    /**
     * Third line of the info box, created with formattedTextView instead of textView and styled
     * smaller than title and subtitle.
     */
    public TextView functionText;
    /**
     * Given no drawable here, so the placeholder image drawn behind it shows until a caller sets
     * an image on this view.
     */
    public ImageView photo;
    public AppBarLayout appBar;

    /**
     * The title goes to the collapsing toolbar layout, not the toolbar, so it uses the expanded
     * and collapsed typefaces set in createLayout.
     */
    public final void setTitle(String title) {
        collapsingToolbar.setTitle(title);
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        kotlin.jvm.functions.Function1<Context, _CoordinatorLayout> coordinatorFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // A parent that is not a ViewGroup must be an AnkoContextImpl, or the cast below throws
        // ClassCastException.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        // The context comes from whichever kind of parent was passed; the finished coordinator is
        // attached to that same parent at the end of this method.
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View coordinatorView = coordinatorFactory.invoke(context);
        ViewGroup coordinator = (_CoordinatorLayout) coordinatorView;
        coordinator.setId(R.id.coordinator);
        // The coordinator fills its parent in both directions.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        kotlin.jvm.functions.Function1<Context, _AppBarLayout> appBarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
        View appBarView = appBarFactory.invoke(coordinator.getContext());
        _AppBarLayout appBarLayout = (_AppBarLayout) appBarView;
        appBarLayout.setId(R.id.app_bar);
        appBarLayout.setBackgroundColor(b0.c(appBarLayout, R.color.window_background));

        View toolbarLayoutView = AnkoInternals.initiateView(appBarLayout.getContext(), net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.class);
        net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout toolbarLayout = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) toolbarLayoutView;
        toolbarLayout.setId(R.id.collapsing_toolbar);
        toolbarLayout.setContentScrimColor(b0.c(toolbarLayout, R.color.white));
        // A zero duration makes the white content scrim appear and disappear at once instead of
        // fading as the bar collapses.
        toolbarLayout.setScrimAnimationDuration(0L);
        toolbarLayout.setBackgroundColor(b0.c(toolbarLayout, R.color.white));
        toolbarLayout.setCollapsedTitleTypeface(ViewUtils.titleTypeface(toolbarLayout));
        toolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedToolbarMediumTitle);
        toolbarLayout.setExpandedTitleTypeface(ViewUtils.titleTypeface(toolbarLayout));

        // Header is the tall part that scrolls away. Its width is -1 (MATCH_PARENT), and collapse
        // mode off means it moves with the app bar instead of staying fixed.
        i.a.a.c_2 header = new i.a.a.c_2(toolbarLayout.getContext());
        int wrapContent = header.getWrapContent();
        net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams headerParams = new net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams(-1, wrapContent);
        // collapse mode: off
        headerParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF);
        header.setLayoutParams(headerParams);
        // Reserves one action-bar height at the bottom of the header, the same height the pinned
        // toolbar is given further down.
        ViewUtils.setBottomPadding(header, b0.a(header, androidx.appcompat.R.attr.actionBarSize));
        ViewUtils.setBackgroundColorRes(header, R.color.window_background);

        // Children are drawn in the order they are added, so the eagle is at the back, the
        // placeholder is next and the photo is on top.
        ImageView eagle = (ImageView) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(header.getContext());
        eagle.setImageResource(R.drawable.img_eagle_clipped);
        header.addView(eagle);

        // Same 167 by 250 size as the photo and added before it, so the photo covers it once the
        // photo has an image. FIT_XY stretches the placeholder image to fill the box.
        ImageView placeholder = (ImageView) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(header.getContext());
        ViewUtils.setBackgroundColorRes(placeholder, R.color.decorative_panel);
        placeholder.setScaleType(ImageView.ScaleType.FIT_XY);
        placeholder.setImageResource(R.drawable.img_placeholder_person);
        header.addView(placeholder);
        int placeholderWidth = ViewUtils.dip(header.getContext(), 167);
        int placeholderHeight = ViewUtils.dip(header.getContext(), 250);
        ConstraintLayout.LayoutParams placeholderParams = new ConstraintLayout.LayoutParams(placeholderWidth, placeholderHeight);
        placeholderParams.validate();
        placeholder.setLayoutParams(placeholderParams);

        ImageView photoView = (ImageView) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(header.getContext());
        // CENTER_CROP fills the 167 by 250 box and cuts off any overflow instead of stretching the
        // image like the placeholder does.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(photoView);
        int photoWidth = ViewUtils.dip(header.getContext(), 167);
        int photoHeight = ViewUtils.dip(header.getContext(), 250);
        ConstraintLayout.LayoutParams photoParams = new ConstraintLayout.LayoutParams(photoWidth, photoHeight);
        photoParams.validate();
        photoView.setLayoutParams(photoParams);
        // Must be stored here, before the constraint block, because the connections built there
        // read the photo field.
        photo = photoView;

        // Dark box holding title, subtitle and function text, padded 19 vertically and 16
        // horizontally; the three texts are spaced 0, 4 and 12 apart from the item above.
        _LinearLayout infoBox = (_LinearLayout) C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(header.getContext());
        ViewUtils.setVerticalPadding(infoBox, ViewUtils.dip(infoBox.getContext(), 19));
        ViewUtils.setHorizontalPadding(infoBox, ViewUtils.dip(infoBox.getContext(), 16));
        infoBox.setBackgroundColor(b0.c(infoBox, R.color.dark));

        // TitleStyle.TITLE gives 25 size and white. The same TextView is kept in both title and
        // memberName, so writing either one changes the same view.
        TextView title = ViewUtils.textView(infoBox, TitleStyle.TITLE);
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.title = title;
        this.memberName = title;

        TextView subtitle = ViewUtils.textView(infoBox, TitleStyle.SUBTITLE);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = ViewUtils.dip(infoBox.getContext(), 4);
        subtitle.setLayoutParams(subtitleParams);
        this.subtitle = subtitle;
        this.party = subtitle;

        TextView functionText = ViewUtils.formattedTextView(infoBox, TitleStyle.FUNCTION);
        LinearLayout.LayoutParams functionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        functionParams.topMargin = ViewUtils.dip(infoBox.getContext(), 12);
        functionText.setLayoutParams(functionParams);
        this.functionText = functionText;

        header.addView(infoBox);
        int infoBoxWidth = header.getMatchConstraint();
        ConstraintLayout.LayoutParams infoBoxParams = new ConstraintLayout.LayoutParams(infoBoxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoBoxParams.validate();
        infoBox.setLayoutParams(infoBoxParams);

        // An empty view of fixed height 41. It is only referenced as an anchor in the connections
        // below, including the info box's second connection.
        Space bottomSpace = (Space) C$$Anko$Factories$Sdk27View.INSTANCE.getSPACE().invoke(header.getContext());
        header.addView(bottomSpace);
        int spaceWidth = header.getMatchConstraint();
        int spaceHeight = ViewUtils.dip(header.getContext(), 41);
        ConstraintLayout.LayoutParams spaceParams = new ConstraintLayout.LayoutParams(spaceWidth, spaceHeight);
        spaceParams.validate();
        bottomSpace.setLayoutParams(spaceParams);

        // The connections below refer to the photo field and the bottomSpace local, so both must
        // be assigned first. constraints.a(header) is called only after every child has its
        // connections.
        i.a.a.d_2 constraints = new i.a.a.d_2();
        constraints.b(header);

        i.a.a.d_2.c_2[] photoConnections = new i.a.a.d_2.c_2[2];
        photoConnections[0] = constraints.new d_3(constraints.p, constraints.d,
                ViewUtils.dip(header.getContext(), 16));
        photoConnections[1] = constraints.new c_2(constraints.n, constraints.d);
        constraints.a(photo, photoConnections);

        i.a.a.d_2.c_2[] placeholderConnections = new i.a.a.d_2.c_2[1];
        placeholderConnections[0] = constraints.new b(constraints.t, photo);
        constraints.a(placeholder, placeholderConnections);

        i.a.a.d_2.c_2[] eagleConnections = new i.a.a.d_2.c_2[2];
        eagleConnections[0] = constraints.new c_2(constraints.q, constraints.d);
        eagleConnections[1] = constraints.new b(constraints.s, photo);
        constraints.a(eagle, eagleConnections);

        i.a.a.d_2.c_2[] spaceConnections = new i.a.a.d_2.c_2[2];
        spaceConnections[0] = constraints.new c_2(constraints.r, constraints.d);
        spaceConnections[1] = constraints.new b(constraints.o, photo);
        constraints.a(bottomSpace, spaceConnections);

        constraints.a(infoBox.getId(), 0.87F);
        i.a.a.d_2.c_2[] infoBoxConnections = new i.a.a.d_2.c_2[2];
        infoBoxConnections[0] = constraints.new c_2(constraints.q, constraints.d);
        infoBoxConnections[1] = constraints.new b(constraints.n, bottomSpace);
        constraints.a(infoBox, infoBoxConnections);
        constraints.a(header);
        header.setConstraintSet(null);
        toolbarLayout.addView(header);

        // A transparent background lets the white colour of the collapsing toolbar layout show
        // behind the toolbar.
        View toolbar = new ToolbarView(toolbarLayout).getToolbar();
        toolbar.setBackgroundColor(b0.c(toolbar, android.R.color.transparent));
        int toolbarHeight = b0.a(toolbar, androidx.appcompat.R.attr.actionBarSize);
        // One action-bar tall. In pin mode it stays in place while the header, which uses mode
        // off, scrolls away beneath it.
        net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams toolbarParams = new net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams(-1, toolbarHeight);
        // collapse mode: pin
        toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(toolbarParams);
        toolbarLayout.addView(toolbar);

        appBarLayout.addView(toolbarLayout);
        // SCROLL lets the app bar move off with the list. EXIT_UNTIL_COLLAPSED stops it at the
        // collapsing layout's minimum height, so the pinned toolbar stays visible.
        AppBarLayout.LayoutParams toolbarLayoutParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // scroll flags: scroll | exit until collapsed
        toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);
        collapsingToolbar = toolbarLayout;

        coordinator.addView(appBarView);
        // appBarView is the same object as appBarLayout. It takes CoordinatorLayout params because
        // its parent is the coordinator.
        AppBarLayout appBar = (AppBarLayout) appBarView;
        appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.appBar = appBar;

        Context ankoCtx = ((AnkoContextImpl) ankoContext).getCtx();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ankoCtx, 1, false);
        // 120: bit mask of the constructor arguments left at their defaults
        listLayout = new SwipeRefreshListView(coordinator, layoutManager, adapter,
                null, null, null, null, onAction, 120);
        View list = listLayout.getLayout();
        RecyclerView recyclerView = listLayout.getList();
        // Adds 20 of bottom padding to the RecyclerView itself, so the last row is not flush with
        // the bottom edge.
        ViewUtils.setBottomPadding(recyclerView, ViewUtils.dip(list.getContext(), 20));
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior places the list below the app bar and passes list scrolls to it;
        // this is what collapses the header as the user scrolls.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        list.setLayoutParams(listParams);
        coordinator.addView(list);

        // Attaches the tree the same way the context was read at the top: as a ViewGroup child, or
        // through the Anko context with no params.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(coordinatorView);
        } else {
            ankoContext.addView(coordinatorView, null);
        }
        return (CoordinatorLayout) coordinatorView;
    }

    /**
     * Both getters return null until createLayout has assigned the fields.
     */
    public final TextView getFunctionText() {
        return functionText;
    }

    public final SwipeRefreshListView getListLayout() {
        return listLayout;
    }

    /**
     * Styling callbacks handed to the ViewUtils text view helpers. Each one casts its argument to
     * TextView, sets size (in sp, as setTextSize(float) uses) and colour, and returns Unit as
     * Kotlin's Function1 requires. TITLE and SUBTITLE are both 25 and differ only in colour;
     * FUNCTION is 15.
     */
    private enum TitleStyle implements kotlin.jvm.functions.Function1 {
        TITLE {
            @Override
            public Object invoke(Object o) {
                TextView view = (TextView) o;
                view.setTextSize(25.0F);
                view.setTextColor(b0.c(view, R.color.white));
                return kotlin.Unit.INSTANCE;
            }
        },
        SUBTITLE {
            @Override
            public Object invoke(Object o) {
                TextView view = (TextView) o;
                view.setTextSize(25.0F);
                view.setTextColor(b0.c(view, R.color.label_text));
                return kotlin.Unit.INSTANCE;
            }
        },
        FUNCTION() {
            @Override
            public Object invoke(Object o) {
                TextView view = (TextView) o;
                view.setTextSize(15.0F);
                view.setTextColor(b0.c(view, R.color.white));
                return kotlin.Unit.INSTANCE;
            }
        };

        private TitleStyle() {
        }
    }
}
