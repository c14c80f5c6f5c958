package app.committee;

import android.annotation.SuppressLint;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.news.data.CommitteeMembersFilter;
import app.news.data.CommitteeMembersFilterDao;
import app.news.data.CommitteeMembersFilterDaoImpl;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.AnkoAsyncContext;

/**
 * Keeps one filter row per committee and temp flag. Each getter reads the first row the DAO
 * returns for that pair, and each update writes the whole row back through insert.
 */
public final class CommitteeMembersFilterRepositoryImpl implements MembersView {

    public final CommitteeMembersFilterDao committeeMembersFilterDao;

    public final String committeeId;

    @Inject
    public CommitteeMembersFilterRepositoryImpl(String committeeId,
                                    final CommitteeMembersFilterDao committeeMembersFilterDao) {
        // Null arguments are rejected here, so the rest of the class uses committeeId and the DAO
        // without further checks.
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        if (committeeMembersFilterDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeMembersFilterDao");
            throw null;
        }
        this.committeeId = committeeId;
        this.committeeMembersFilterDao = committeeMembersFilterDao;
    }

    /**
     * Returns the query currently set by the user.
     *
     * @return Empty string if no query is set. Otherwise the query.
     */
    @Override
    public Observable<String> getQuery(final boolean temp) {
        // distinctUntilChanged drops emissions that leave the query text unchanged, such as those
        // caused by toggling a party or function.
        return g.z.b0.b(committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp)
                .map(QueryMapper.INSTANCE).distinctUntilChanged()
                .toObservable());
    }

    /**
     * Set the query to filter names by.
     *
     * @param newQuery Query to filter by.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateQuery(final String newQuery, final boolean temp) {
        // TODO: This method could cause problems in multithreaded contexts.
        final Single<List<CommitteeMembersFilter>> filtersSingle = committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp).firstOrError();
        // firstOrError reads the stored state once. Without it, the insert below would make the
        // DAO emit again and re-run this update.
        g.z.b0.b(filtersSingle).subscribe(new Consumer<List<CommitteeMembersFilter>>() {
            @Override
            public void accept(List<CommitteeMembersFilter> filtersList) {
                // When no row is stored yet, a new one is built, so the first update creates the
                // row.
                CommitteeMembersFilter filter = firstOrNew(filtersList, temp);
                // A null query is stored as an empty string, which is also what getQuery reports
                // when no row exists.
                filter.land = newQuery == null ? "" : newQuery;
                committeeMembersFilterDao.insert(filter);
            }
        });
    }

    /**
     * Returns the functions currently selected by the user.
     *
     * @return Empty set if no filter is specified. Otherwise set of roles.
     */
    @Override
    public Observable<Set<String>> getFunctions(final boolean temp) {
        return g.z.b0.b(committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp)
                .map(FunctionsMapper.INSTANCE).distinctUntilChanged().toObservable());
    }

    /**
     * Toggle the function specified by [function].
     *
     * @param function Function to query for.
     */
    @SuppressLint("CheckResult")
    @Override
    public void toggleFunction(final String function, final boolean temp) {
        if (function == null) {
            Intrinsics.checkParameterIsNotNull(null, "function");
            throw null;
        }
        // TODO: This method could cause problems in multithreaded contexts.
        final Single<List<CommitteeMembersFilter>> filtersSingle = committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp).firstOrError();
        g.z.b0.b(filtersSingle).subscribe(new Consumer<List<CommitteeMembersFilter>>() {
            @Override
            public void accept(List<CommitteeMembersFilter> filtersList) {
                CommitteeMembersFilter filter = firstOrNew(filtersList, temp);
                // The set is copied because the stored set may be the immutable EmptySet from
                // firstOrNew.
                Set<String> functions = CollectionsKt.toMutableSet(filter.functions);
                // This toggles membership, so toggling the same function twice leaves the set as
                // it was.
                if (functions.contains(function)) {
                    functions.remove(function);
                } else {
                    functions.add(function);
                }
                filter.functions = functions;
                committeeMembersFilterDao.insert(filter);
            }
        });
    }

    /**
     * Returns the parties currently selected by the user.
     *
     * @return Empty set if no filter is specified. Otherwise set of parties.
     */
    @Override
    public Observable<Set<String>> getParties(final boolean temp) {
        return g.z.b0.b(committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp)
                .map(PartiesMapper.INSTANCE).distinctUntilChanged()
                .toObservable());
    }

    /**
     * Toggle the party specified by [party].
     *
     * @param party Party to filter by.
     */
    @SuppressLint("CheckResult")
    @Override
    public void toggleParty(final String party, final boolean temp) {
        if (party == null) {
            Intrinsics.checkParameterIsNotNull(null, "party");
            throw null;
        }
        // TODO: This method could cause problems in multithreaded contexts.
        final Single<List<CommitteeMembersFilter>> filtersSingle = committeeMembersFilterDao.observeByIdAndTemp(committeeId, temp).firstOrError();
        g.z.b0.b(filtersSingle).subscribe(new Consumer<List<CommitteeMembersFilter>>() {
            @Override
            public void accept(List<CommitteeMembersFilter> filtersList) {
                CommitteeMembersFilter filter = firstOrNew(filtersList, temp);
                // This is the same copy-and-toggle as in toggleFunction, applied to parties.
                Set<String> parties = CollectionsKt.toMutableSet(filter.parties);
                if (parties.contains(party)) {
                    parties.remove(party);
                } else {
                    parties.add(party);
                }
                filter.parties = parties;
                committeeMembersFilterDao.insert(filter);
            }
        });
    }

    @Override
    public void clearFilters() {
        // deleteCommittee takes no temp flag, so this call is not restricted to temp or non-temp
        // rows.
        AsyncKt.doAsync$default(this, null, new Function1<AnkoAsyncContext, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext receiver) {
                if (receiver == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$receiver");
                    throw null;
                }
                committeeMembersFilterDao.deleteCommittee(committeeId);
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void initFilters() {
        AsyncKt.doAsync$default(this, null, new Function1<AnkoAsyncContext, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext receiver) {
                if (receiver == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$receiver");
                    throw null;
                }
                committeeMembersFilterDao.activateFilter(committeeId);
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void resetFilters(final boolean temp) {
        AsyncKt.doAsync$default(this, null, new Function1<AnkoAsyncContext, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext receiver) {
                if (receiver == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$receiver");
                    throw null;
                }
                // Runs the DAO's prepared delete statement for this committee in a transaction
                CommitteeMembersFilterDaoImpl daoImpl = (CommitteeMembersFilterDaoImpl) committeeMembersFilterDao;
                daoImpl.database.assertNotSuspendingTransaction();
                androidx.sqlite.db.SupportSQLiteStatement statement = daoImpl.deleteTempStatement.acquire();
                if (committeeId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, committeeId);
                }
                daoImpl.database.beginTransaction();
                androidx.sqlite.db.SupportSQLiteStatement frameworkStatement = statement;
                try {
                    frameworkStatement.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                } catch (Throwable error) {
                    daoImpl.database.endTransaction();
                    daoImpl.deleteTempStatement.release(statement);
                    throw error;
                }
                daoImpl.database.endTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = daoImpl.deleteTempStatement;
                // The flag is reset only when the executed statement is the instance held by the
                // shared holder.
                sharedStatement.release(frameworkStatement);
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * Only the first row counts and any others are ignored. An empty list yields a new row with no
     * functions, parties or query. The new row is stored only if the caller inserts it.
     */
    public final CommitteeMembersFilter firstOrNew(List<CommitteeMembersFilter> filtersList, boolean temp) {
        return filtersList.isEmpty() ? new CommitteeMembersFilter(committeeId, temp, (Set) EmptySet.INSTANCE,
                (Set) EmptySet.INSTANCE, "") : filtersList.get(0);
    }
}
