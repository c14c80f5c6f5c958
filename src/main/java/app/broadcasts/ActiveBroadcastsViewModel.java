/*
 * Exposes live broadcast flags to the screen and, while alive, ties a filter cleaning job to an
 * app background signal. The constructor resets the members filter at once, then subscribes to the
 * background stream and adds that subscription to the inherited disposables, so it ends when they
 * are cleared. activeBroadcasts maps each live status emission through ActiveBroadcastsMapper.
 * Each call builds a fresh stream, and subscribing is left to the caller.
 */
package app.broadcasts;

import android.app.job.JobInfo;
import android.content.ComponentName;

import app.base.interactor.TitleViewModelHolder;
import app.committee.CommitteeSelection;
import app.committee.LiveBroadcastRepository;
import app.committee.MembershipJobScheduler;
import app.scroll.ViewUtils;

import de.privirel.android.model.repository.CleanFiltersJobService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBroadcastsViewModel extends TitleViewModelHolder {
    public final CommitteeSelection liveBroadcastsRepository;
    public final MembershipJobScheduler filtersCleaner;
    public final Observable<Boolean> backgroundObserver;

    @Inject
    public ActiveBroadcastsViewModel(CommitteeSelection liveBroadcastsRepository,
                                     MembershipJobScheduler filtersCleaner,
                                     Observable<Boolean> backgroundObserver) {
        // Each dependency is checked for null before any field is set; a null one throws a Kotlin
        // exception naming the parameter.
        if (liveBroadcastsRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "liveBroadcastsRepository");
            throw null;
        }
        if (filtersCleaner == null) {
            Intrinsics.checkParameterIsNotNull(null, "filtersCleaner");
            throw null;
        }
        if (backgroundObserver == null) {
            Intrinsics.checkParameterIsNotNull(null, "backgroundObserver");
            throw null;
        }
        this.liveBroadcastsRepository = liveBroadcastsRepository;
        this.filtersCleaner = filtersCleaner;
        this.backgroundObserver = backgroundObserver;
        // Runs before the background subscription, so the filter is reset even if the background
        // stream never emits.
        this.filtersCleaner.resetMembersFilter();
        CompositeDisposable disposables = getDisposables();
        // false schedules the filter cleaning job (id 12), true cancels it
        Disposable subscription = this.backgroundObserver.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean it) {
                if (!it) {
                    MembershipJobScheduler cleaner = filtersCleaner;
                    // The job waits at least SYNC_INTERVAL_MILLIS before it may run; scheduling
                    // again with the same id replaces the pending job rather than adding a second
                    // one.
                    cleaner.jobScheduler.schedule(new JobInfo.Builder(12, new ComponentName(cleaner.context, CleanFiltersJobService.class))
                        .setMinimumLatency(MembershipJobScheduler.SYNC_INTERVAL_MILLIS).build());
                } else {
                    filtersCleaner.jobScheduler.cancel(12);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "backgroundObserver.subsc\u2026)\n            }\n        }");
        // Registering with the shared disposables ties this subscription's lifetime to the view
        // model's disposables.
        ViewUtils.addDisposable(disposables, subscription);
    }

    public final Observable<ActiveBroadcasts> activeBroadcasts() {
        // The cast requires the injected CommitteeSelection to be a LiveBroadcastRepository;
        // otherwise this throws ClassCastException.
        Observable broadcasts = ((LiveBroadcastRepository) liveBroadcastsRepository).observeLiveStatus().map(ActiveBroadcastsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(broadcasts, "liveBroadcastsRepository\u2026          }\n            }");
        return broadcasts;
    }
}
