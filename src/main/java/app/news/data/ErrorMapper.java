package app.news.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l.a.h_2;

/**
 * Base for the news store. Subclasses supply the queries and writes; the helpers here combine them
 * into replace, add and clear steps.
 */
public abstract class ErrorMapper {

    public abstract h_2<List<NewsInContext>> observeCommitteeNews(String committeeId);

    public abstract h_2<List<BookmarkedNews>> observeAllCommittees();

    public abstract h_2<List<BookmarkedNews>> observeListByPage(int page);

    public abstract h_2<CurrentNews> observeNews(int id);

    /**
     * Stores the list under the fixed key "no_committee", replacing whatever was there.
     * replaceCommitteeNews already calls notifyChanges.
     */
    public void addNoCommitteeNews(List<NewsInContext> newsList) {
        if (newsList != null) {
            replaceCommitteeNews("no_committee", newsList);
            return;
        }
        Intrinsics.throwParameterIsNullException("newsList");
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
     * Works only when this is an ErrorMapperImpl; any other subclass fails here with a
     * ClassCastException.
     */
    public void runInTransaction() {
        ErrorMapperImpl impl = (ErrorMapperImpl) this;
        impl.database.b();
        g.x.a.f_2 statement = impl.statement.a();
        impl.database.c();
        g.x.a.g.f_2 frameworkStatement = (g.x.a.g.f_2) statement;
        // Runs the shared statement inside a transaction and hands it back afterwards
        try {
            frameworkStatement.a();
            impl.database.m();
        } catch (Throwable t) {
            // On failure the statement goes back to impl.statement before the error is rethrown,
            // and notifyChanges is skipped.
            impl.database.e();
            impl.statement.a(statement);
            throw t;
        }
        impl.database.e();
        g.v.n_2 sharedStatement = impl.statement;
        if (frameworkStatement == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
        // Reached only after a run without an exception.
        notifyChanges();
    }

    /**
     * Stores the news before the link that refers to its id. The link's third argument is always
     * false here. This method does not call notifyChanges.
     */
    public void addNews(CurrentNews currentNews, String committeeId) {
        if (currentNews == null) {
            Intrinsics.throwParameterIsNullException("news");
            throw null;
        } else if (committeeId != null) {
            insertNews(currentNews);
            insertCommitteeNews(new NewsCommitteeRelation(currentNews.id, committeeId, false));
        } else {
            Intrinsics.throwParameterIsNullException("committeeId");
            throw null;
        }
    }

    /**
     * Both arguments are checked before anything is deleted, so a null leaves the stored data
     * unchanged.
     */
    public void replaceCommitteeNews(String committeeId, List<NewsInContext> list) {
        if (committeeId == null) {
            Intrinsics.throwParameterIsNullException("committeeId");
            throw null;
        } else if (list != null) {
            // Old links go first, so news missing from the new list is no longer linked to this
            // committee. An empty list leaves the committee with no news.
            deleteCommitteeNews(committeeId);
            for (NewsInContext newsInContext : list) {
                insertNews(newsInContext.news);
                insertCommitteeNews(new NewsCommitteeRelation(newsInContext.news.id, committeeId, newsInContext.startTeaser));
            }
            // One notification for the whole list, sent after every item is written.
            notifyChanges();
        } else {
            Intrinsics.throwParameterIsNullException("newsList");
            throw null;
        }
    }

    public abstract void deleteCommitteeNews(String committeeId);

    public abstract h_2<Integer> countNews(int id);

    public abstract CurrentNews getNews(int id);
}
