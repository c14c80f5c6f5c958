/*
 * Builds the current-news screen as a fixed sequence of list models: one top slot, then up to two
 * regular news rows, then a single block holding every short news item, then the remaining regular
 * news. The top slot is a live broadcast when liveBroadcasts is non-empty, else a live video when
 * a MediaPlayerManager is set, else the first regular news item shown as important. setNewsList
 * splits incoming items into short and regular lists, and the observable setters request a model
 * rebuild on each change. Click handlers forward to optional callbacks given at construction and
 * do nothing when a callback is null.
 */
package de.privirel.android.screens.newslist;

import app.news.data.NewsItem;
import app.newslist.LiveBroadcast;
import app.shared.core.ui.newslist.LiveBroadcastModel_;
import app.shared.core.ui.newslist.LiveVideoModel_;
import app.shared.core.ui.newslist.NewsModel_;
import app.newslist.NewsSource;
import app.shared.core.ui.newslist.ShortNewsListModel_;

import de.privirel.android.model.repository.MediaPlayerManager;

import g.z.b0;

import h.b.a.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CurrentNewsListController extends NewsListController {

    /**
     * Passed to a_5 by the live broadcast, live video and important news models. Only one of them
     * is added per build, since broadcast and video are alternatives and the important news item
     * needs importantModelCount to still be 0.
     */
    public static final String IMPORTANT_ITEM_ID = "important_item";
    /**
     * Rows in the top section, the top slot included: after one top item, 3 - 1 = 2 regular rows
     * follow before the short news block.
     */
    public static final int TOP_NEWS_COUNT = 3;
    public static final Companion Companion = new Companion(null);
    /**
     * Zero or below keeps every non-short item; only positive values are passed to CollectionsKt.take in
     * setNewsList.
     */
    public final int limit;
    // Removes up to count items from the head of the list and passes each to action.
    private final <T> void doWithFirst(List<T> list, int count, Function1<? super T, Unit> action) {
        int i = 0;
        // A count of zero or less removes nothing, and a count above the list size just drains the
        // list; buildModels relies on this when it passes Integer.MAX_VALUE.
        while (i < count && !list.isEmpty()) {
            action.invoke(list.remove(0));
            i++;
        }
    }
    /**
     * When true, every regular news row asks for an image; when false, only items whose sequence
     * is non-empty do.
     */
    public final boolean showEmptyImage;

    /**
     * These five delegates back the properties listed in the same order in $$delegatedProperties.
     * Each accessor reads its entry by position 0 to 4, so reordering one side without the other
     * breaks the lookups.
     */
    public final kotlin.properties.ReadWriteProperty shortNewsList$delegate;
    public final kotlin.properties.ReadWriteProperty liveBroadcasts$delegate;
    public final kotlin.properties.ReadWriteProperty selectedBroadcast$delegate;
    public final kotlin.properties.ReadWriteProperty liveMediaPlayerManager$delegate;
    public final kotlin.properties.ReadWriteProperty rebindLiveVideoFlag$delegate;
    /**
     * May be null, and BroadcastClickHandler then ignores the click; onChannelClick and
     * onLiveMediaFullscreenClick behave the same with their handlers.
     */
    public final kotlin.jvm.functions.Function1<NewsSource, kotlin.Unit> onLiveBroadcastClick;
    public final kotlin.jvm.functions.Function1<BroadcastState, kotlin.Unit> onChannelClick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onLiveMediaFullscreenClick;
    /**
     * A plain field, not a delegate, so assigning it requests no rebuild; setNewsList relies on
     * the short-list setter that follows to trigger one.
     */
    public List<? extends NewsItem> newsList;
    public static final KProperty[] $$delegatedProperties;

    static {
        MutablePropertyReference1Impl shortNewsListProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CurrentNewsListController.class), "shortNewsList",
                "getShortNewsList()Ljava/util/List;");
        Reflection.mutableProperty1(shortNewsListProperty);
        MutablePropertyReference1Impl liveBroadcastsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CurrentNewsListController.class), "liveBroadcasts",
                "getLiveBroadcasts()Ljava/util/List;");
        Reflection.mutableProperty1(liveBroadcastsProperty);
        MutablePropertyReference1Impl selectedBroadcastProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CurrentNewsListController.class), "selectedBroadcast",
                "getSelectedBroadcast()Lde/privirel/android/screens/newslist/BroadcastState;");
        Reflection.mutableProperty1(selectedBroadcastProperty);
        MutablePropertyReference1Impl liveMediaPlayerManagerProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CurrentNewsListController.class), "liveMediaPlayerManager",
                "getLiveMediaPlayerManager()Lde/privirel/android/model/repository/MediaPlayerManager;");
        Reflection.mutableProperty1(liveMediaPlayerManagerProperty);
        MutablePropertyReference1Impl rebindLiveVideoFlagProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CurrentNewsListController.class), "rebindLiveVideoFlag",
                "getRebindLiveVideoFlag()Z");
        Reflection.mutableProperty1(rebindLiveVideoFlagProperty);
        $$delegatedProperties = new KProperty[]{
                shortNewsListProperty,
                liveBroadcastsProperty,
                selectedBroadcastProperty,
                liveMediaPlayerManagerProperty,
                rebindLiveVideoFlagProperty
        };
    }

    private final List<NewsItem> getShortNewsList() {
        kotlin.properties.ReadWriteProperty delegate = shortNewsList$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List<NewsItem>) observable.a;
    }

    /**
     * Accepts null without a check, unlike the public setters; setNewsList always passes a fresh
     * ArrayList.
     */
    private final void setShortNewsList(List<? extends NewsItem> list) {
        kotlin.properties.ReadWriteProperty delegate = shortNewsList$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        observable.a = list;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    public final List<LiveBroadcast> getLiveBroadcasts() {
        kotlin.properties.ReadWriteProperty delegate = liveBroadcasts$delegate;
        KProperty property = $$delegatedProperties[1];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List<LiveBroadcast>) observable.a;
    }

    public final void setLiveBroadcasts(List<LiveBroadcast> list) {
        if (list == null) {
            i_2.a("<set-?>");
            throw null;
        }
        kotlin.properties.ReadWriteProperty delegate = liveBroadcasts$delegate;
        KProperty property = $$delegatedProperties[1];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        observable.a = list;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    /**
     * Starts as ONLY_ONE; buildModels uses it to choose which entry of liveBroadcasts is shown.
     */
    public final BroadcastState getSelectedBroadcast() {
        kotlin.properties.ReadWriteProperty delegate = selectedBroadcast$delegate;
        KProperty property = $$delegatedProperties[2];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (BroadcastState) observable.a;
    }

    public final void setSelectedBroadcast(BroadcastState broadcastState) {
        if (broadcastState == null) {
            i_2.a("<set-?>");
            throw null;
        }
        kotlin.properties.ReadWriteProperty delegate = selectedBroadcast$delegate;
        KProperty property = $$delegatedProperties[2];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        observable.a = broadcastState;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    public final MediaPlayerManager getLiveMediaPlayerManager() {
        kotlin.properties.ReadWriteProperty delegate = liveMediaPlayerManager$delegate;
        KProperty property = $$delegatedProperties[3];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (MediaPlayerManager) observable.a;
    }

    /**
     * Null is allowed and means no live video. buildModels adds the live video model only when
     * this value is non-null and liveBroadcasts is empty.
     */
    public final void setLiveMediaPlayerManager(MediaPlayerManager mediaPlayerManager) {
        kotlin.properties.ReadWriteProperty delegate = liveMediaPlayerManager$delegate;
        KProperty property = $$delegatedProperties[3];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        observable.a = mediaPlayerManager;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    private final boolean getRebindLiveVideoFlag() {
        kotlin.properties.ReadWriteProperty delegate = rebindLiveVideoFlag$delegate;
        KProperty property = $$delegatedProperties[4];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (Boolean) observable.a;
    }

    /**
     * Unlike the other setters, this writes through the delegate's a(this, property, value) method
     * instead of setting its fields directly.
     */
    private final void setRebindLiveVideoFlag(boolean bool) {
        kotlin.properties.ReadWriteProperty delegate = rebindLiveVideoFlag$delegate;
        KProperty property = $$delegatedProperties[4];
        ((m.t.a) delegate).a(this, property, Boolean.valueOf(bool));
    }

    /**
     * Returns the field as stored. buildModels copies it before taking items off, so a build does
     * not empty the stored list.
     */
    public List<NewsItem> getNewsList() {
        return (List<NewsItem>) newsList;
    }

    @Override
    public void setNewsList(List<? extends NewsItem> newNewsList) {
        if (newNewsList == null) {
            i_2.a("value");
            throw null;
        }

        // Items are split by isShortNews, and each list keeps the items' relative order.
        List<NewsItem> newsList = new ArrayList();
        List<NewsItem> shortNewsList = new ArrayList();
        for (NewsItem newsItem : newNewsList) {
            if (newsItem.isShortNews()) {
                shortNewsList.add(newsItem);
            } else {
                newsList.add(newsItem);
            }
        }

        // Only regular items are capped. With limit 2 and incoming A, short S, B, C, newsList
        // becomes [A, B] and the short list [S]; short items are never limited.
        if (limit > 0) {
            newsList = CollectionsKt.take(newsList, limit);
        }

        // The plain field is set first because only setShortNewsList requests a rebuild, so that
        // rebuild already sees the new regular list.
        this.newsList = newsList;
        setShortNewsList(shortNewsList);
    }

    @Override
    public void buildModels() {
        {
            int importantModelCount = 0;
            // A non-empty broadcast list takes the top slot even when a media player manager is
            // also set.
            if (!getLiveBroadcasts().isEmpty()) {
                LiveBroadcast broadcast;
                LiveBroadcastModel_ item = new LiveBroadcastModel_();
                item.a_5(IMPORTANT_ITEM_ID);
                BroadcastState state = getSelectedBroadcast();
                item.f();
                item.broadcastState = state;
                // ONLY_ONE and FIRST both show entry 0. SECOND needs at least two broadcasts and
                // THIRD at least three, or get throws IndexOutOfBoundsException.
                switch (getSelectedBroadcast()) {
                    case ONLY_ONE:
                    case FIRST:
                        broadcast = getLiveBroadcasts().get(0);
                        break;
                    case SECOND:
                        broadcast = getLiveBroadcasts().get(1);
                        break;
                    case THIRD:
                        broadcast = getLiveBroadcasts().get(2);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                item.f();
                item.broadcast = broadcast;
                int broadcastsCount = getLiveBroadcasts().size();
                item.f();
                item.broadcastsCount = broadcastsCount;
                BroadcastClickHandler broadcastClickHandler = new BroadcastClickHandler();
                item.f();
                item.onBroadcastClick = broadcastClickHandler;
                ChannelClickHandler channelClickHandler = new ChannelClickHandler();
                item.f();
                item.onChannelClick = channelClickHandler;
                addInternal(item);
                item.b(this);
                // Counting the top slot here stops the first news item from also being shown as
                // important below.
                importantModelCount++;
            } else if (getLiveMediaPlayerManager() != null) {
                LiveVideoModel_ item = new LiveVideoModel_();
                item.a_5(IMPORTANT_ITEM_ID);
                MediaPlayerManager mediaPlayerManager = getLiveMediaPlayerManager();
                if (mediaPlayerManager != null) {
                    item.f();
                    item.mediaManager = mediaPlayerManager;
                    boolean rebindLiveVideo = getRebindLiveVideoFlag();
                    item.f();
                    item.rebindFlag = rebindLiveVideo;
                    FullscreenClickHandler fullscreenClickHandler = new FullscreenClickHandler();
                    item.f();
                    item.onFullscreenClick = fullscreenClickHandler;
                    addInternal(item);
                    item.b(this);
                    importantModelCount++;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            // News
            List<NewsItem> newsListCopy = CollectionsKt.toMutableList((Collection) getNewsList());
            // The copy is needed because doWithFirst removes items from the head, and doing that
            // to the stored list would leave it empty for later builds. When nothing filled the
            // top slot, the first regular item becomes the important item and the count rises to
            // 1.
            if (!newsListCopy.isEmpty() && importantModelCount == 0) {
                importantModelCount++;
                doWithFirst(newsListCopy, 1, new IndexedNewsAction(0, this));
            }

            // With a live broadcast and six regular items, items 1 and 2 are added here and items
            // 3 to 6 after the short block. Without a top slot, item 1 is important, items 2 and 3
            // are added here, and items 4 to 6 come after.
            doWithFirst(newsListCopy, TOP_NEWS_COUNT - importantModelCount, new IndexedNewsAction(1, this));

            // Short news
            if (!getShortNewsList().isEmpty()) {
                // Added only when short items exist; all of them go into one model keyed
                // "short_news", placed between the top news and the rest.
                ShortNewsListModel_ shortNewsItem = new ShortNewsListModel_();
                shortNewsItem.a_5("short_news");
                List<NewsItem> shortNewsList = getShortNewsList();
                shortNewsItem.f();
                shortNewsItem.news = shortNewsList;
                kotlin.jvm.functions.Function1<NewsItem, kotlin.Unit> onItemClick = getOnItemClick();
                shortNewsItem.f();
                shortNewsItem.onItemClick = onItemClick;
                addInternal(shortNewsItem);
                shortNewsItem.b(this);
            }

            // Integer.MAX_VALUE drains whatever the top section left, so every regular item in the
            // copy appears exactly once per build.
            doWithFirst(newsListCopy, Integer.MAX_VALUE, new IndexedNewsAction(2, this));
        }
    }

    /**
     * Adds one regular news row; IndexedNewsAction with index 1 and with index 2 both end up here.
     */
    final void addNews(NewsItem news) {
        Integer id = news.getId();

        boolean showImage = true;
        // With showEmptyImage false, an item whose sequence is null or empty gets showImage false;
        // with it true, showImage stays true for every item.
        if (!this.showEmptyImage) {
            CharSequence sequence = news.getSequence();
            boolean isEmpty = sequence == null || sequence.length() == 0;
            showImage = !isEmpty;
        }

        NewsModel_ newsItem = new NewsModel_();
        newsItem.a_5(new Number[]{id});
        newsItem.f();
        newsItem.news = news;
        newsItem.f();
        newsItem.showImage = showImage;
        kotlin.jvm.functions.Function1<NewsItem, kotlin.Unit> onItemClick = getOnItemClick();
        newsItem.f();
        newsItem.onItemClick = onItemClick;
        addInternal(newsItem);
        newsItem.b(this);
    }

    /**
     * Flips the flag, for example from true to false, so the next live video model built gets a
     * rebindFlag that differs from the previous one.
     */
    public final void prepareVideoPlayer() {
        setRebindLiveVideoFlag(!getRebindLiveVideoFlag());
    }

    /**
     * Forwards a channel choice from the broadcast model to onChannelClick.
     */
    private final class ChannelClickHandler
            extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            BroadcastState state = (BroadcastState) obj;

            kotlin.jvm.functions.Function1 callback = onChannelClick;
            if (callback != null) {
                // A null state makes this check throw before the callback runs.
                Intrinsics.checkNotNullExpressionValue(state, "it");
                callback.invoke(state);
            }

            return Unit.INSTANCE;
        }

        ChannelClickHandler() {
            super(1);
        }
    }

    /**
     * Forwards the source from the broadcast model to onLiveBroadcastClick.
     */
    private final class BroadcastClickHandler
            extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            NewsSource broadcast = (NewsSource) obj;

            kotlin.jvm.functions.Function1 callback = onLiveBroadcastClick;
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(broadcast, "it");
                callback.invoke(broadcast);
            }

            return Unit.INSTANCE;
        }

        BroadcastClickHandler() {
            super(1);
        }
    }

    private final class FullscreenClickHandler
            extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            kotlin.jvm.functions.Function0 callback = onLiveMediaFullscreenClick;
            if (callback != null) {
                callback.invoke();
            }

            return Unit.INSTANCE;
        }

        FullscreenClickHandler() {
            super(0);
        }
    }

    public CurrentNewsListController(kotlin.jvm.functions.Function1<? super NewsItem, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<? super NewsSource, kotlin.Unit> onLiveBroadcastClick, kotlin.jvm.functions.Function1<? super BroadcastState, kotlin.Unit> onChannelClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLiveMediaFullscreenClick, boolean showEmptyImage, int limit) {
        super(onItemClick);
        if (onItemClick == null) {
            i_2.a("onItemClick");
            throw null;
        }

        // The three optional callbacks are stored as given, null included.
        this.onLiveBroadcastClick = (kotlin.jvm.functions.Function1<NewsSource, kotlin.Unit>) onLiveBroadcastClick;
        this.onChannelClick = (kotlin.jvm.functions.Function1<BroadcastState, kotlin.Unit>) onChannelClick;
        this.onLiveMediaFullscreenClick = onLiveMediaFullscreenClick;
        this.showEmptyImage = showEmptyImage;
        this.limit = limit;
        // The assignment inside the call sets newsList to EmptyList and also passes that same list
        // as the short list's starting value.
        this.shortNewsList$delegate = b0.a(this, this.newsList = kotlin.collections.EmptyList.INSTANCE);
        this.liveBroadcasts$delegate = b0.a(this, kotlin.collections.EmptyList.INSTANCE);
        // Initial state: no broadcasts, ONLY_ONE selected, no media player manager, and the rebind
        // flag set to true.
        this.selectedBroadcast$delegate = b0.a(this, BroadcastState.ONLY_ONE);
        this.liveMediaPlayerManager$delegate = b0.a((k_2) this, (Object) null);
        this.rebindLiveVideoFlag$delegate = b0.a(this, Boolean.valueOf(true));
    }

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public CurrentNewsListController(kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onLiveBroadcastClick, kotlin.jvm.functions.Function1 onChannelClick, kotlin.jvm.functions.Function0 onLiveMediaFullscreenClick, boolean showEmptyImage, int limit, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never checked, so onItemClick is always passed through. For example, mask 0x30
        // gives showEmptyImage true and limit 0, which means no cap.
        this(onItemClick, (defaultsMask & 2) != 0 ? null : onLiveBroadcastClick, (defaultsMask & 4) != 0 ? null : onChannelClick, (defaultsMask & 8) != 0 ? null : onLiveMediaFullscreenClick, (defaultsMask & 0x10) != 0 ? true : showEmptyImage, (defaultsMask & 0x20) != 0 ? 0 : limit);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
