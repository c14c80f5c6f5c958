/*
 * Runs a one-off update on a background thread and reports its progress through the updateState
 * subject, which starts at Done. refresh starts an update only when none is running; the work
 * emits Loading, then Success, or else Failure or ErrorWithThrowable for the two caught exception
 * types. observeState passes these values on and, each time a subscriber receives a final value,
 * pushes Done, so the subject settles back to its resting state. The outcome is visible only
 * through updateState, since the subscription in refresh attaches no handlers.
 */
package app.committee;

import android.content.Context;

import app.scroll.ViewUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityProviderUpdater implements ProviderUpdater {
    public final Context context;
    /**
     * Latest update state, replayed to new observers; starts at Done.
     */
    public final BehaviorSubject<LoadState> updateState;
    /**
     * Non-null and not yet disposed while an update is running; refresh uses it to avoid starting
     * a second one.
     */
    public Disposable updateDisposable;

    @Override
    public void refresh() {
        Disposable current = this.updateDisposable;
        // A call made while an update is still running does nothing.
        if (current == null || current.isDisposed()) {
            MaybeOnSubscribe onSubscribe = new MaybeOnSubscribe() {
                public final void subscribe(MaybeEmitter emitter) {
                    if (emitter == null) {
                        Intrinsics.checkParameterIsNotNull(null, "emitter");
                        throw null;
                    }
                    SecurityProviderUpdater.this.updateState.onNext(LoadState.Loading.INSTANCE);
                    try {
                        h.d.a.c.i.a.a(SecurityProviderUpdater.this.context);
                    } catch (h.d.a.c.d.f_2 e) {
                        SecurityProviderUpdater.this.updateState.onNext(new LoadState.Failure(e));
                        // Completing the emitter also marks it disposed, so the isDisposed check
                        // below keeps Success from following a failure.
                        emitter.onComplete();
                    } catch (h.d.a.c.d.e_2 e) {
                        SecurityProviderUpdater.this.updateState.onNext(new LoadState.ErrorWithThrowable(e));
                        emitter.onComplete();
                    }
                    MaybeEmitter createEmitter = emitter;
                    if (!createEmitter.isDisposed()) {
                        SecurityProviderUpdater.this.updateState.onNext(LoadState.Success.INSTANCE);
                        Unit unit = Unit.INSTANCE;
                        // Emits the success value once, unless the emitter was already disposed
                        createEmitter.onSuccess(unit);
                    }
                }
            };
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
            Maybe maybe = ViewUtils.a(new MaybeCreate(onSubscribe));
            Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.create<Unit> { emi\u2026          }\n            }");
            // Subscribing on the io scheduler moves the blocking call off the thread that called
            // refresh.
            Scheduler scheduler = Schedulers.io();
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            Maybe subscribedMaybe = ViewUtils.a(new MaybeSubscribeOn(maybe, scheduler));
            Intrinsics.checkExpressionValueIsNotNull(subscribedMaybe, "this.subscribeOn(Schedulers.io())");
            // The success value is discarded and the subscription has no callbacks; only the
            // stored disposable and the state subject carry the result.
            this.updateDisposable = ViewUtils.a(new io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable(subscribedMaybe)).subscribe();
        }
    }

    @Override
    public Observable<LoadState> observeState() {
        // Each subscriber that receives Failure, ErrorWithThrowable or Success pushes Done, so a
        // run seen by one subscriber goes Loading, Success, Done.
        Observable<LoadState> it = this.updateState.doOnNext(new Consumer() {
            @Override
            public void accept(Object o) {
                LoadState state = (LoadState) o;
                if (state instanceof LoadState.Failure || state instanceof LoadState.ErrorWithThrowable || Intrinsics.areEqual(state, LoadState.Success.INSTANCE)) {
                    SecurityProviderUpdater.this.updateState.onNext(LoadState.Done.INSTANCE);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(it, "securityUpdateState.doOn\u2026ate.Idle)\n        }\n    }");
        return it;
    }

    @Inject
    public SecurityProviderUpdater(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        this.context = context;
        // Starting at Done means an observer that subscribes before any refresh sees the resting
        // state at once.
        BehaviorSubject subject = BehaviorSubject.createDefault(LoadState.Done.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDe\u2026ProviderUpdateState.Idle)");
        this.updateState = subject;
    }

}
