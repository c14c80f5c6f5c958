/*
 * Binds the NewsStore steps to the abstract queries and writes that an implementing DAO supplies.
 * Reads and single writes map one to one, for example observeNews to observeNewsById and
 * notifyChanges to deleteRedundantNews. Each combined step goes through a second public method
 * that runs the NewsStore body with super. An override of that method therefore wraps the whole
 * step, while the calls inside it still dispatch to this class.
 */
package app.news.data;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The news store under the names the generated NewsDao overrides. Each NewsStore step is routed
 * through the matching method here, so the NewsDao overrides (transactions around the combined
 * steps) take effect for every caller of NewsStore.
 */
public abstract class BaseNewsDao extends NewsStore {

    public abstract Flowable<CurrentNews> observeNewsById(int id);

    public abstract Flowable<List<BookmarkedNews>> getBookmarks();

    public abstract Flowable<List<NewsInContext>> observeNewsForCommittee(String committeeId);

    public abstract Flowable<Integer> observeBookmarkCount(int id);

    public abstract Flowable<List<BookmarkedNews>> observeBookmark(int id);

    public abstract void insertNewsCommitteeRelation(NewsCommitteeRelation relation);

    public abstract void deleteRelationsForCommittee(String committeeId);

    public abstract void deleteRedundantNews();

    @Override
    public Flowable<CurrentNews> observeNews(int id) {
        return observeNewsById(id);
    }

    @Override
    public Flowable<List<BookmarkedNews>> observeAllCommittees() {
        return getBookmarks();
    }

    @Override
    public Flowable<List<NewsInContext>> observeCommitteeNews(String committeeId) {
        return observeNewsForCommittee(committeeId);
    }

    @Override
    public Flowable<Integer> countNews(int id) {
        return observeBookmarkCount(id);
    }

    @Override
    public Flowable<List<BookmarkedNews>> observeListByPage(int id) {
        return observeBookmark(id);
    }

    @Override
    public void insertCommitteeNews(NewsCommitteeRelation relation) {
        insertNewsCommitteeRelation(relation);
    }

    @Override
    public void deleteCommitteeNews(String committeeId) {
        deleteRelationsForCommittee(committeeId);
    }

    @Override
    public void notifyChanges() {
        // Every NewsStore step that notifies therefore ends by deleting redundant news, and that
        // includes every list replacement.
        deleteRedundantNews();
    }

    @Override
    public void addNoCommitteeNews(List<NewsInContext> list) {
        // Path of a call: saveNews, then NewsStore.addNoCommitteeNews, then replaceCommitteeNews
        // here, then saveNewsForCommittee, then NewsStore.replaceCommitteeNews. That last method
        // uses deleteRelationsForCommittee, insertNews, insertNewsCommitteeRelation and finally
        // deleteRedundantNews.
        saveNews(list);
    }

    public void saveNews(List<NewsInContext> list) {
        // It must be super: a plain addNoCommitteeNews call here would reach the override above,
        // which calls saveNews again and never ends.
        super.addNoCommitteeNews(list);
    }

    @Override
    public void replaceCommitteeNews(String committeeId, List<NewsInContext> list) {
        saveNewsForCommittee(committeeId, list);
    }

    public void saveNewsForCommittee(String committeeId, List<NewsInContext> list) {
        super.replaceCommitteeNews(committeeId, list);
    }

    @Override
    public void addNews(CurrentNews news, String committeeId) {
        // No notification follows a single insert, so deleteRedundantNews does not run for it.
        insertNewsForCommittee(news, committeeId);
    }

    public void insertNewsForCommittee(CurrentNews news, String committeeId) {
        super.addNews(news, committeeId);
    }

    @Override
    public void runInTransaction() {
        runMaintenance();
    }

    public void runMaintenance() {
        // NewsStore.runInTransaction calls deleteRedundantRelations, which is left to the
        // subclass, and then notifyChanges, which runs deleteRedundantNews.
        super.runInTransaction();
    }

    @Override
    public void clearMelmeniaNews() {
        runCleanup();
    }

    public void runCleanup() {
        // NewsStore.clearMelmeniaNews calls deleteRelationsForCommittee with its fixed key and
        // then deleteRedundantNews.
        super.clearMelmeniaNews();
    }
}
