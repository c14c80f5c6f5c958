/*
 * Base for the news list controllers. It requires a non-null item-click callback, exposes it to
 * subclasses through getOnItemClick, and leaves storing the news list to subclasses through
 * getNewsList and setNewsList.
 */
package de.privirel.android.screens.newslist;

import app.news.data.NewsItem;

import h.b.a.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;

public abstract class NewsListController extends k_2 {
    public final Function1<NewsItem, Unit> onItemClick;

    public NewsListController(Function1<? super NewsItem, Unit> onItemClick) {
        if (onItemClick == null) {
            i_2.a("onItemClick");
            throw null;
        }

        this.onItemClick = (Function1<NewsItem, Unit>) onItemClick;
    }

    public final Function1<NewsItem, Unit> getOnItemClick() {
        return onItemClick;
    }

    abstract public List<NewsItem> getNewsList();

    abstract public void setNewsList(List<? extends NewsItem> newsList);
}
