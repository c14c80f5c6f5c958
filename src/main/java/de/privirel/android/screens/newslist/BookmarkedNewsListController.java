/*
 * Shows bookmarked news items as one news model per item, in list order. The list lives in an
 * observable delegate: setNewsList rejects null, stores the list and requests a model rebuild, and
 * buildModels reads it back through getNewsList. Every row shares the item-click callback held by
 * the NewsListController base class.
 */
package de.privirel.android.screens.newslist;

import app.news.data.NewsItem;
import app.shared.core.ui.newslist.NewsModel_;

import g.z.b0;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import m.t.a;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BookmarkedNewsListController extends NewsListController {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Starts as Kotlin's EmptyList, so a build before any setNewsList adds no rows.
     */
    public final ReadWriteProperty newsList$delegate = b0.a(this, EmptyList.INSTANCE);

    static {
        MutablePropertyReference1Impl newsListProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BookmarkedNewsListController.class), "newsList",
                "getNewsList()Ljava/util/List;");
        Reflection.mutableProperty1(newsListProperty);
        $$delegatedProperties = new KProperty[]{newsListProperty};
    }

    @Override
    public List<NewsItem> getNewsList() {
        ReadWriteProperty delegate = newsList$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            m.s.c.i_2.a("property");
            throw null;
        }
        return (List<NewsItem>) observable.a;
    }

    @Override
    public void setNewsList(List<? extends NewsItem> list) {
        if (list == null) {
            m.s.c.i_2.a("<set-?>");
            throw null;
        }

        ReadWriteProperty delegate = newsList$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            m.s.c.i_2.a("property");
            throw null;
        }
        // The new list replaces the old one before the rebuild is requested, so the rebuild reads
        // it.
        observable.a = list;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    public BookmarkedNewsListController(kotlin.jvm.functions.Function1<? super NewsItem, kotlin.Unit> onItemClick) {
        super(onItemClick);
        if (onItemClick == null) {
            m.s.c.i_2.a("onItemClick");
            throw null;
        }
    }

    @Override
    public void buildModels() {
        Iterator iterEntry = getNewsList().iterator();
        while (iterEntry.hasNext()) {
            Object nextEntry = iterEntry.next();
            NewsItem it = (NewsItem) nextEntry;

            Integer id = it.getId();
            CharSequence sequence = it.getSequence();

            NewsModel_ newsModel = new NewsModel_();
            // The item's id is passed to a_5 inside a one-element Number array.
            newsModel.a_5(new Number[]{id});
            newsModel.f();
            newsModel.news = it;
            newsModel.f();
            // An image is shown only when the item's sequence is non-null and non-empty: null or
            // "" gives false, "x" gives true. There is no setting that forces images on, unlike
            // showEmptyImage in CurrentNewsListController.
            newsModel.showImage = !(sequence == null || sequence.length() == 0);
            kotlin.jvm.functions.Function1<NewsItem, kotlin.Unit> onItemClick = getOnItemClick();
            newsModel.f();
            newsModel.onItemClick = onItemClick;
            addInternal(newsModel);
            newsModel.b(this);
        }
    }
}
