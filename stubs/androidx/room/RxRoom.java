// Stand-in for Room's RxRoom (room-rxjava2), which no registry serves at this Room version; written from
// the DAOs' calls. A Flowable that runs the query on Room's query executor first and again after every
// change of the observed tables, told by the database's InvalidationTracker.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    /** The value a table change emits before the query runs. */
    private static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /** The query's result, first and after every change of the tables; a null result is skipped. */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        final Maybe<T> query = Maybe.fromCallable(callable);
        return tableChanges(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    /** The same under its shortened name. */
    public static <T> Flowable<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        return createFlowable(database, inTransaction, tableNames, callable);
    }

    /** Emits once at subscription and once per change of any of the tables. */
    private static Flowable<Object> tableChanges(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }
}
