/*
 * A one-argument function object that adds a news item to a CurrentNewsListController, with the
 * stored index choosing how. Index 0 adds the item as the important model under IMPORTANT_ITEM_ID,
 * while 1 and 2 both call addNews. buildModels creates one per section with indices 0, 1 and 2 and
 * hands it to doWithFirst, which calls it once for each item taken off the list.
 */
package de.privirel.android.screens.newslist;

import app.news.data.NewsItem;
import app.shared.core.ui.newslist.ImportantNewsModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class IndexedNewsAction extends Lambda implements Function1 {
    public final int index;

    @Override
    public final Object invoke(Object object) {
        CurrentNewsListController this1;
        NewsItem newsItem;
        switch (index) {
            case 0:
                newsItem = (NewsItem) object;
                if (newsItem == null) {
                    i_2.a("it");
                    throw null;
                }
                // The controller is kept as Object and cast on each call, so anything other than a
                // CurrentNewsListController fails with ClassCastException when invoked.
                this1 = (CurrentNewsListController) this.controller;
                ImportantNewsModel_ item = new ImportantNewsModel_();
                item.a_5(CurrentNewsListController.IMPORTANT_ITEM_ID);
                item.f();
                item.news = newsItem;
                kotlin.jvm.functions.Function1<NewsItem, kotlin.Unit> onItemClick = this1.getOnItemClick();
                item.f();
                item.onItemClick = onItemClick;
                this1.addInternal(item);
                item.b(this1);
                break;
            case 1:
                newsItem = (NewsItem) object;
                if (newsItem == null) {
                    i_2.a("it");
                    throw null;
                }
                this1 = (CurrentNewsListController) this.controller;
                this1.addNews(newsItem);
                break;
            case 2:
                newsItem = (NewsItem) object;
                if (newsItem == null) {
                    i_2.a("it");
                    throw null;
                }
                this1 = (CurrentNewsListController) this.controller;
                this1.addNews(newsItem);
                break;
            default:
                // An index outside 0 to 2 ends in throw null, a NullPointerException, on the first
                // invocation rather than at construction.
                throw null;
        }
        return Unit.INSTANCE;
    }

    public final Object controller;

    public IndexedNewsAction(int i, Object controller) {
        super(1);
        this.index = i;
        this.controller = controller;
    }
}
