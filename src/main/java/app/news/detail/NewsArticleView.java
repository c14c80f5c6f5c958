package app.news.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AppBarScreen;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._LinearLayout;

import g.z.b0;

import kotlin.jvm.functions.Function1;
import m.s.c.Intrinsics;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The public fields have no initializer, so they stay null until createContent assigns them.
 */
public final class NewsArticleView extends AppBarScreen {
    /**
     * Gets the same "3:2" argument and the same three connections as newsImage when the header is
     * set up.
     */
    public com.google.android.exoplayer2.ui.PlayerView videoPlayer;
    public ImageView newsImage;
    public TextView newsImageCopyright;
    public TextView newsDate;
    public View divider;
    public TextView newsSource;
    public TextView newsTitle;
    public TextView newsText;
    /**
     * The whole header container, which is the first child added to the vertical content layout.
     */
    public ViewGroup headerLayout;

    public NewsArticleView(ViewGroup parent) {
        super(parent);
        // super(parent) runs before this check. A null parent still never yields an instance:
        // Intrinsics.a is called with "parent", then throw null raises a NullPointerException.
        if (parent != null) {
        } else {
            Intrinsics.a("parent");
            throw null;
        }
    }

    /**
     * Builds the full view tree, attaches its NestedScrollView root to ankoContext and returns
     * that root. Every view field of this class is assigned along the way.
     */
    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        // A null ankoContext ends the same way as a null parent in the constructor, after
        // Intrinsics.a("ankoContext").
        if (ankoContext == null) {
            Intrinsics.a("ankoContext");
            throw null;
        }
        Function1<Context, _NestedScrollView> scrollViewFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        // A context that is not a ViewGroup must be an AnkoContextImpl, or the cast throws
        // ClassCastException. isViewGroup is reused at the end to choose how the scroll view is
        // attached.
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View scrollView = scrollViewFactory.invoke(context);
        ViewGroup scrollLayout = (_NestedScrollView) scrollView;
        Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // The vertical layout is created from the scroll view's context. It receives the header,
        // title section, progress bar and text in that order.
        View contentView = linearLayoutFactory.invoke(scrollLayout.getContext());
        _LinearLayout contentLayout = (_LinearLayout) contentView;

        // Header: news image with copyright label, placeholder and video player
        i.a.a.c_2 header = new i.a.a.c_2(contentLayout.getContext());
        // These params are replaced once the header joins contentLayout.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, header.getWrapContent()));
        header.setBackgroundColor(b0.c(header, R.color.decorative_panel));
        View placeholderView = (View) h.c.a.a.a.a(header, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) placeholderView).setImageResource(R.drawable.img_placeholder_news);
        header.addView(placeholderView);
        ImageView placeholderImage = (ImageView) placeholderView;
        View imageView = (View) h.c.a.a.a.a(header, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(imageView);
        ImageView image = (ImageView) imageView;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams imageParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(header.getMatchConstraint(), header.getMatchConstraint());
        imageParams.validate();
        image.setLayoutParams(imageParams);
        this.newsImage = image;
        this.newsImageCopyright = ViewUtils.styledTextView(header, TextStyle.copyrightStyle);
        View playerView = AnkoInternals.initiateView(header.getContext(), com.google.android.exoplayer2.ui.PlayerView.class);
        com.google.android.exoplayer2.ui.PlayerView player = (com.google.android.exoplayer2.ui.PlayerView) playerView;
        b0.a(player, false);
        player.setResizeMode(4);
        header.addView(playerView);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams playerParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(header.getMatchConstraint(), header.getMatchConstraint());
        playerParams.validate();
        playerView.setLayoutParams(playerParams);
        this.videoPlayer = (com.google.android.exoplayer2.ui.PlayerView) playerView;

        // b(header) is called before any per-view registration, and a(header) only after all four
        // header views are registered.
        i.a.a.d_2 headerConstraints = new i.a.a.d_2();
        headerConstraints.b(header);
        // The image and the video player get identical arguments: "3:2", then n and r against d,
        // and o against d with an offset from h.c.a.a.a.a(header, "context", 8). Change both
        // together to keep them alike.
        headerConstraints.a(this.newsImage.getId(), "3:2");
        i.a.a.d_2.c_2[] imageConnections = new i.a.a.d_2.c_2[3];
        imageConnections[0] = headerConstraints.new c_2(headerConstraints.n, headerConstraints.d);
        imageConnections[1] = headerConstraints.new c_2(headerConstraints.r, headerConstraints.d);
        imageConnections[2] = headerConstraints.new d_3(headerConstraints.o, headerConstraints.d, h.c.a.a.a.a(header, "context", 8));
        headerConstraints.a(this.newsImage, imageConnections);
        i.a.a.d_2.c_2[] copyrightConnections = new i.a.a.d_2.c_2[2];
        copyrightConnections[0] = headerConstraints.new b(headerConstraints.o, this.newsImage);
        copyrightConnections[1] = headerConstraints.new b(headerConstraints.q, this.newsImage);
        headerConstraints.a(this.newsImageCopyright, copyrightConnections);
        i.a.a.d_2.c_2[] placeholderConnections = new i.a.a.d_2.c_2[1];
        // The placeholder has a single connection, t against newsImage.
        placeholderConnections[0] = headerConstraints.new b(headerConstraints.t, this.newsImage);
        headerConstraints.a(placeholderImage, placeholderConnections);
        headerConstraints.a(this.videoPlayer.getId(), "3:2");
        i.a.a.d_2.c_2[] playerConnections = new i.a.a.d_2.c_2[3];
        playerConnections[0] = headerConstraints.new c_2(headerConstraints.n, headerConstraints.d);
        playerConnections[1] = headerConstraints.new c_2(headerConstraints.r, headerConstraints.d);
        playerConnections[2] = headerConstraints.new d_3(headerConstraints.o, headerConstraints.d, h.c.a.a.a.a(header, "context", 8));
        headerConstraints.a(this.videoPlayer, playerConnections);
        headerConstraints.a(header);
        // setConstraintSet(null) comes right after a(header); the same pair closes the title
        // section below.
        header.setConstraintSet(null);
        contentLayout.addView(header);
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.headerLayout = header;

        // Title section: eagle image, date/source row, line and title
        i.a.a.c_2 titleSection = new i.a.a.c_2(contentLayout.getContext());
        // The title section starts with a top padding of dip 21 before any of its children.
        ViewUtils.setTopPadding(titleSection, ViewUtils.dip(titleSection.getContext(), 21));
        View eagleView = (View) h.c.a.a.a.a(titleSection, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) eagleView).setImageResource(R.drawable.img_eagle_clipped_news);
        titleSection.addView(eagleView);
        ImageView eagleImage = (ImageView) eagleView;
        View metaView = (View) h.c.a.a.a.a(titleSection, "manager.context", C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT());
        _LinearLayout metaLayout = (_LinearLayout) metaView;
        // The date, divider and source sit on a common bottom line.
        metaLayout.setGravity(Gravity.BOTTOM);
        // subtitleStyle sets the date's text size to 13.
        this.newsDate = ViewUtils.styledTextView(metaLayout, TextStyle.subtitleStyle);
        Function1<Context, View> viewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        View dividerView = viewFactory.invoke(metaLayout.getContext());
        ViewUtils.setDividerColor(dividerView, R.color.label_text);
        metaLayout.addView(dividerView);
        // The divider is 1 wide, with -1 for its height and a horizontal margin of 16, so it
        // separates the date from the source.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewUtils.dip(metaLayout.getContext(), 1), -1);
        CustomLayoutPropertiesKt.setHorizontalMargin(dividerParams, ViewUtils.dip(metaLayout.getContext(), 16));
        dividerView.setLayoutParams(dividerParams);
        this.divider = dividerView;
        TextView sourceView = ViewUtils.styledTextView(metaLayout, TextStyle.bodyStyle);
        // The source view asks for MATCH_PARENT width and comes after the date and divider in the
        // same row. bodyStyle sets it to size 14 with the typeface from ViewUtils.font.
        sourceView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.newsSource = sourceView;
        titleSection.addView(metaView);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams metaParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(titleSection.getMatchConstraint(), -2);
        metaParams.validate();
        metaView.setLayoutParams(metaParams);
        // captionStyle gives the title a 1.5 line spacing multiplier and makes its text
        // selectable.
        TextView titleView = ViewUtils.headlineTextView(titleSection, TextStyle.captionStyle);
        h.c.a.a.a.a(titleSection.getMatchConstraint(), -2, titleView);
        this.newsTitle = titleView;
        View lineView = (View) h.c.a.a.a.a(titleSection, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW());
        ViewUtils.setLineColor(lineView, R.color.primary);
        titleSection.addView(lineView);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lineParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(titleSection.getMatchConstraint(), h.c.a.a.a.a(titleSection, "context", 1));
        lineParams.validate();
        lineView.setLayoutParams(lineParams);

        i.a.a.d_2 titleConstraints = new i.a.a.d_2();
        // The title section follows the same sequence as the header: b first, then per-view calls,
        // then a(titleSection).
        titleConstraints.b(titleSection);
        i.a.a.d_2.c_2[] eagleConnections = new i.a.a.d_2.c_2[2];
        eagleConnections[0] = titleConstraints.new c_2(titleConstraints.o, titleConstraints.d);
        eagleConnections[1] = titleConstraints.new c_2(titleConstraints.q, titleConstraints.d);
        titleConstraints.a(eagleImage, eagleConnections);
        i.a.a.d_2.c_2[] lineConnections = new i.a.a.d_2.c_2[2];
        lineConnections[0] = titleConstraints.new c_2(titleConstraints.o, titleConstraints.d);
        lineConnections[1] = titleConstraints.new c_2(titleConstraints.q, titleConstraints.d);
        titleConstraints.a(lineView, lineConnections);
        // The eagle and the line share the same o and q connections to d; only the line also
        // receives 0.81F.
        titleConstraints.a(lineView.getId(), 0.81F);
        i.a.a.d_2.c_2[] titleConnections = new i.a.a.d_2.c_2[2];
        // The title is chained to lineView through a, b and e_2, with an offset computed from 20,
        // and to d through r with 16.
        i.a.a.d_2.a titleTopSide = titleConstraints.new a(titleConstraints.h, titleConstraints.g);
        i.a.a.d_2.b belowLine = titleConstraints.new b(titleTopSide, lineView);
        titleConnections[0] = titleConstraints.new e_2(belowLine.a, belowLine.c, h.c.a.a.a.a(titleSection, "context", 20));
        titleConnections[1] = titleConstraints.new d_3(titleConstraints.r, titleConstraints.d, h.c.a.a.a.a(titleSection, "context", 16));
        titleConstraints.a(this.newsTitle, titleConnections);
        i.a.a.d_2.c_2[] metaConnections = new i.a.a.d_2.c_2[2];
        // The date and source row repeats the title's pattern, chained to newsTitle instead, with
        // 8 and 16. So it depends on newsTitle having been assigned just above.
        i.a.a.d_2.a metaTopSide = titleConstraints.new a(titleConstraints.h, titleConstraints.g);
        i.a.a.d_2.b belowTitle = titleConstraints.new b(metaTopSide, this.newsTitle);
        metaConnections[0] = titleConstraints.new e_2(belowTitle.a, belowTitle.c, h.c.a.a.a.a(titleSection, "context", 8));
        metaConnections[1] = titleConstraints.new d_3(titleConstraints.r, titleConstraints.d, h.c.a.a.a.a(titleSection, "context", 16));
        titleConstraints.a(metaView, metaConnections);
        titleConstraints.a(titleSection);
        titleSection.setConstraintSet(null);
        contentLayout.addView(titleSection);

        // No field keeps this indeterminate progress bar, so it is reachable only through
        // contentLayout's children.
        Function1<Context, ProgressBar> progressFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
        View progressView = progressFactory.invoke(contentLayout.getContext());
        ProgressBar progressBar = (ProgressBar) progressView;
        progressBar.setIndeterminate(true);
        b0.a(progressBar, false);
        contentLayout.addView(progressView);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = 1;
        // The top margin comes from h.c.a.a.a.a(contentLayout, "context", 21), with 16 on the
        // left, right and bottom. The article text below uses exactly the same margins.
        progressParams.topMargin = h.c.a.a.a.a(contentLayout, "context", 21);
        CustomLayoutPropertiesKt.setHorizontalMargin(progressParams, ViewUtils.dip(contentLayout.getContext(), 16));
        progressParams.bottomMargin = ViewUtils.dip(contentLayout.getContext(), 16);
        progressView.setLayoutParams(progressParams);

        // linkStyle makes the body selectable and gives it LinkMovementMethod, so clickable spans
        // in the article text respond to taps.
        TextView textView = ViewUtils.contentTextView(contentLayout, TextStyle.linkStyle);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = h.c.a.a.a.a(contentLayout, "context", 21);
        CustomLayoutPropertiesKt.setHorizontalMargin(textParams, ViewUtils.dip(contentLayout.getContext(), 16));
        textParams.bottomMargin = ViewUtils.dip(contentLayout.getContext(), 16);
        textView.setLayoutParams(textParams);
        this.newsText = textView;

        // contentLayout joins the scroll view only after every section is in it. FrameLayout
        // params are used because NestedScrollView extends FrameLayout.
        scrollLayout.addView(contentView);
        ((LinearLayout) contentView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The root is attached the same way the context was obtained: addView on a ViewGroup,
        // otherwise AnkoContext.addView with null params.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(scrollView);
        } else {
            ankoContext.addView(scrollView, null);
        }
        return (NestedScrollView) scrollView;
    }

    /**
     * Returns headerLayout, and throws Kotlin's UninitializedPropertyAccessException while the
     * field is null, for example before createContent has run. getNewsDate, getNewsImageCopyright,
     * getNewsText and getVideoPlayer follow the same pattern.
     */
    public final ViewGroup getHeaderLayout() {
        ViewGroup viewGroup = this.headerLayout;
        if (viewGroup != null) {
            return viewGroup;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerLayout");
        throw null;
    }

    public final TextView getNewsDate() {
        TextView textView = this.newsDate;
        if (textView != null) {
            return textView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("newsDate");
        throw null;
    }

    public final TextView getNewsImageCopyright() {
        TextView textView = this.newsImageCopyright;
        if (textView != null) {
            return textView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("newsImageCopyright");
        throw null;
    }

    public final TextView getNewsText() {
        TextView textView = this.newsText;
        if (textView != null) {
            return textView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("newsText");
        throw null;
    }

    public final com.google.android.exoplayer2.ui.PlayerView getVideoPlayer() {
        com.google.android.exoplayer2.ui.PlayerView videoPlayerView = this.videoPlayer;
        if (videoPlayerView != null) {
            return videoPlayerView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
        throw null;
    }

    /** The source (category) label next to the date. */
    public final TextView getNewsCategory() {
        // Returns newsSource with no null check. Before createContent this yields null instead of
        // throwing like the getters above.
        return this.newsSource;
    }

    /** The line between the date and the category. */
    public final View getDateCategoryDivider() {
        // Like getNewsCategory, this returns null rather than throwing while divider is unset.
        return this.divider;
    }
}
