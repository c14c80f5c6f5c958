/*
 * Keeps the write steps of the news store as plain methods over abstract primitives, so every
 * store follows one order. Old links are deleted first, each news item is written before the link
 * to its id, and notifyChanges comes once at the end. A null argument is caught before any write
 * and raises Kotlin's null-parameter error naming that argument. The fixed keys "no_committee" and
 * "melmenia" are passed as committee ids, so those lists are stored and cleared the same way as a
 * committee's news.
 */
package app.news.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

/**
 * Base for the news store. Subclasses supply the queries and writes; the helpers here combine them
 * into replace, add and clear steps.
 */
public abstract class NewsStore {

    public abstract Flowable<List<NewsInContext>> observeCommitteeNews(String committeeId);

    public abstract Flowable<List<BookmarkedNews>> observeAllCommittees();

    public abstract Flowable<List<BookmarkedNews>> observeListByPage(int page);

    public abstract Flowable<CurrentNews> observeNews(int id);

    /**
     * Stores the list under the fixed key "no_committee", replacing whatever was there.
     * replaceCommitteeNews already calls notifyChanges.
     */
    public void addNoCommitteeNews(List<NewsInContext> newsList) {
        if (newsList != null) {
            replaceCommitteeNews("no_committee", newsList);
            return;
        }
        // checkParameterIsNotNull given null always throws, with the message naming newsList.
        Intrinsics.checkParameterIsNotNull(null, "newsList");
        throw null;
    }

    /**
     * Deletes links under the fixed key "melmenia" and then notifies, even when nothing was deleted.
     */
    public void clearMelmeniaNews() {
        deleteCommitteeNews("melmenia");
        notifyChanges();
    }

    public abstract void insertCommitteeNews(NewsCommitteeRelation newsCommitteeRelation);

    public abstract void insertNews(CurrentNews currentNews);

    public abstract void notifyChanges();

    /**
     * Removes the relations of committees that are gone, then the news no relation points at.
     */
    public void runInTransaction() {
        deleteRedundantRelations();
        // Reached only after a run without an exception.
        notifyChanges();
    }

    /**
     * Stores the news before the link that refers to its id. The link's third argument is always
     * false here. This method does not call notifyChanges.
     */
    public void addNews(CurrentNews currentNews, String committeeId) {
        if (currentNews == null) {
            Intrinsics.checkParameterIsNotNull(null, "news");
            throw null;
        } else if (committeeId != null) {
            insertNews(currentNews);
            insertCommitteeNews(new NewsCommitteeRelation(currentNews.id, committeeId, false));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
    }

    /**
     * Both arguments are checked before anything is deleted, so a null leaves the stored data
     * unchanged.
     */
    public void replaceCommitteeNews(String committeeId, List<NewsInContext> list) {
        // committeeId is checked first, so when both arguments are null the error names
        // committeeId.
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        } else if (list != null) {
            // Old links go first, so news missing from the new list is no longer linked to this
            // committee. An empty list leaves the committee with no news.
            deleteCommitteeNews(committeeId);
            // Items are handled in list order, each one written as news and then linked. When an
            // id appears twice, insertNews and the link insert are called for it twice.
            for (NewsInContext newsInContext : list) {
                insertNews(newsInContext.news);
                // Each link takes the item's own startTeaser flag, so a list can mark some of its
                // entries as start teasers under this committee.
                insertCommitteeNews(new NewsCommitteeRelation(newsInContext.news.id, committeeId, newsInContext.startTeaser));
            }
            // One notification for the whole list, sent after every item is written.
            notifyChanges();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "newsList");
            throw null;
        }
    }

    public abstract void deleteCommitteeNews(String committeeId);

    public abstract Flowable<Integer> countNews(int id);

    public abstract CurrentNews getNews(int id);

    public abstract void deleteRedundantRelations();

    /**
     * These two only forward to the abstract queries, so the subclass's mapping decides what they
     * return; in BaseNewsDao observeAllCommittees goes to getBookmarks.
     */
    public Flowable<List<BookmarkedNews>> observeBookmarks() {
        return observeAllCommittees();
    }

    public Flowable<List<NewsInContext>> observeGlobalNews(String committeeId) {
        return observeCommitteeNews(committeeId);
    }
}
