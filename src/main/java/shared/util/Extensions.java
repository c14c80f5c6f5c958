/*
 * Static wrappers that forward their arguments unchanged to g.z.b0 or common.rx.RxExtensions and
 * return what those calls return, giving callers one place to reach the repository's Rx and error
 * helpers.
 */
package shared.util;

import app.committee.CommitteeSelection;
import app.committee.LiveBroadcastRepository;
import app.errors.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * Rx and error-mapping helpers of the live broadcast repository. The error mapping hands on to the
 * app's shared helpers.
 */
public final class Extensions {

    private Extensions() {
    }

    /**
     * refreshLiveStatus with its default argument: bit 0 of mask set means no selection, so only
     * the live status is fetched.
     */
    public static void refreshLiveStatusDefault(LiveBroadcastRepository repository, CommitteeSelection.Selection selection, int mask, Object marker) {
        // Mask and marker pass through untouched, so the callee alone decides whether the
        // selection is used.
        g.z.b0.a(repository, selection, mask, marker);
    }

    /**
     * mapException with its default argument (mask bit 0 set: the default exception mapper).
     */
    public static <T> Single<T> mapExceptionDefault(ErrorHandler handler, Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper, int mask, Object marker) {
        // With mask 0 the given mapper is passed on; with mask 1 bit 0 is set and the default
        // mapper applies, whatever httpExceptionMapper holds.
        return g.z.b0.a(handler, single, httpExceptionMapper, mask, marker);
    }

    public static <T> Single<T> mapException(ErrorHandler handler, Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(handler, single, httpExceptionMapper);
    }

    public static Throwable mapThrowable(Throwable error, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(error, httpExceptionMapper);
    }

    public static <T> Single<T> applySchedulers(Single<T> single) {
        // The Single variant forwards to applySingleSchedulers, not to the method called
        // applySchedulers.
        return common.rx.RxExtensions.applySingleSchedulers(single);
    }

    public static <T> Observable<T> applyObservableSchedulers(Observable<T> observable) {
        // The Observable variant is the one that forwards to applySchedulers.
        return common.rx.RxExtensions.applySchedulers(observable);
    }
}
