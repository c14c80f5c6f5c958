/*
 * Holds the splash screen state in a behavior subject that starts with the default state and
 * changes only through the synchronized reduce method. Two sources feed it. The first is every
 * security provider load state from the repository, subscribed in the constructor for the view
 * model's lifetime. The second is the version check started by checkVersionStatus, which also asks
 * the repository to refresh. A user cancelling the update is recorded as an error state through
 * onUpdateCancelled. Observers read getState, which repeats the latest state to each new
 * subscriber and skips consecutive equal states.
 */
package app.splash;

import app.base.interactor.TitleViewModelHolder;
import app.committee.LoadState;
import app.committee.ProviderUpdater;
import app.scroll.ViewUtils;

import g.z.b0;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lib.versioncheck.api.VersionsClient;
import lib.versioncheck.status.VersionStatusFunction;
import lib.versioncheck.status.VersionStatusResolver;
import lib.versioncheck.status.model.VersionStatus;

public final class SplashScreenViewModel extends TitleViewModelHolder {
    /**
     * Holds a value from construction on, which reduce relies on.
     */
    public final BehaviorSubject<SplashScreenState> stateSubject;
    public final ProviderUpdater securityProviderUpdateRepository;
    public final VersionStatusResolver versionStatusResolver;
    /**
     * Subscription of the most recent version check; it is null until the first check and is
     * replaced on each later one.
     */
    public Disposable disposable;

    @Inject
    public SplashScreenViewModel(ProviderUpdater securityProviderUpdateRepository, VersionStatusResolver versionStatusResolver) {
        if (securityProviderUpdateRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "securityProviderUpdateRepository");
            throw null;
        }
        if (versionStatusResolver == null) {
            Intrinsics.checkParameterIsNotNull(null, "versionStatusResolver");
            throw null;
        }
        this.securityProviderUpdateRepository = securityProviderUpdateRepository;
        this.versionStatusResolver = versionStatusResolver;
        // Seeded before the security subscription below, so a state emitted synchronously on
        // subscribe already has a value to reduce.
        BehaviorSubject<SplashScreenState> subject = BehaviorSubject.createDefault(new SplashScreenState());
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(SplashScreenState())");
        this.stateSubject = subject;
        CompositeDisposable disposables = getDisposables();
        Disposable subscription = this.securityProviderUpdateRepository.observeState().subscribe(new Consumer<LoadState>() {
            @Override
            public void accept(LoadState state) {
                // Every load state from the repository replaces the security part of the current
                // state.
                reduce(new SecurityUpdateReducer(state));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "securityProviderUpdateRe\u2026 = state) }\n            }");
        ViewUtils.addDisposable(disposables, subscription);
    }

    public final void onUpdateCancelled() {
        // Records the cancel as an error load state, leaving the version status as it was.
        this.reduce(UpdateCancelledReducer.INSTANCE);
    }

    public final Observable<SplashScreenState> getState() {
        // Built from the subject on each call; a new subscriber first receives the current state.
        Observable<SplashScreenState> state = this.stateSubject.distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(state, "stateSubject.distinctUntilChanged()");
        return state;
    }

    public final void checkVersionStatus() {
        // Triggers a new security provider load; its result arrives through the constructor
        // subscription, not through this method.
        this.securityProviderUpdateRepository.refresh();
        Disposable previousDisposable = this.disposable;
        // Disposing the earlier check first means only the latest call can write a version status,
        // so overlapping calls do not race.
        if (previousDisposable != null) {
            previousDisposable.dispose();
        }

        VersionStatusResolver resolver = this.versionStatusResolver;
        // A failed check counts as UP_TO_DATE
        Single versionStatus = ((VersionsClient) resolver.versionsSource).loadVersions()
                .map(new VersionStatusFunction(resolver, 399))
                .onErrorResumeNext(UpToDateMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(versionStatus, "versionStatusResolver.ch\u2026rsionStatus.UP_TO_DATE) }");
        // A Single emits once, so each check reduces at most one version status into the state.
        Disposable subscription = b0.b(versionStatus).subscribe(new Consumer<VersionStatus>() {
            @Override
            public void accept(VersionStatus status) {
                reduce(new VersionStatusReducer(status));
            }
        });
        // Stored so that the next call can stop this check.
        this.disposable = subscription;
    }

    /**
     * Synchronized so that reading the current value and the following onNext happen as one step.
     * Without it, reducers from the security stream and the version check could read the same old
     * state, and one update would be lost.
     */
    public final synchronized void reduce(Function1<? super SplashScreenState, SplashScreenState> reducer) {
        BehaviorSubject<SplashScreenState> subject = this.stateSubject;
        SplashScreenState it = this.stateSubject.getValue();
        // The seeded subject keeps this from being null after construction; a null value throws
        // NullPointerException.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(it, "stateSubject.value!!");
            subject.onNext(reducer.invoke(it));
        }
    }
}
