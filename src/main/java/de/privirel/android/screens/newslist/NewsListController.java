package de.privirel.android.screens.newslist;

import app.news.data.NewsItem;

import h.b.a.k_2;

import java.util.List;

import m.m_2;
import m.s.b.b;
import m.s.c.i_2;

/**
 * Base for the news list controllers. It holds the required item click callback, and subclasses
 * decide how setNewsList stores items and requests a rebuild.
 */
public abstract class NewsListController extends k_2 {
    public final b<NewsItem, m_2> onItemClick;

    public NewsListController(b<? super NewsItem, m_2> onItemClick) {
        if (onItemClick == null) {
            i_2.a("onItemClick");
            throw null;
        }

        this.onItemClick = (b<NewsItem, m_2>) onItemClick;
    }

    public final b<NewsItem, m_2> getOnItemClick() {
        return onItemClick;
    }

    abstract public List<NewsItem> getNewsList();

    abstract public void setNewsList(List<? extends NewsItem> newsList);
}
