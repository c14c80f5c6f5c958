// The project's own Kotlin helper functions (view, Rx, error and filter helpers, the Epoxy "adapterProperty"
// delegate) with dagger's Preconditions.checkNotNull, under the name R8 merged them into; written from its callers.
package g.z;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import app.committee.CommitteeSelection;
import app.committee.LiveBroadcastRepository;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterStorage;
import app.committee.MembersView;
import app.errors.ErrorCodeException;
import app.errors.ErrorHandler;
import app.errors.ErrorResumeFunction;
import app.errors.HttpErrorLambda;
import app.errors.NetworkException;
import app.errors.UnexpectedErrorException;
import app.news.data.AgendaWithSessions;
import app.news.data.Constituency;
import app.news.data.LocalAgenda;
import de.privirel.android.model.api.PlenarLiveBroadcast;
import de.privirel.android.model.repository.MediaPlayerManager;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.anko.AnkoContext;
import org.threeten.bp.ZonedDateTime;
import retrofit2.HttpException;

/**
 * Static helpers used across the app, grouped by topic: null checks and injection, Epoxy
 * properties, scheduler helpers that forward to RxExtensions, and error mapping for Rx singles.
 * There are also default-argument bridges that substitute a value when a mask bit is set and then
 * call the interface, plus conversions, text and view utilities and an image loader. The only
 * state is the lazily created OkHttpClient used by the image loader. Many overloads share a name,
 * so the argument types at each call site decide which helper runs.
 */
public final class b0 {
    /**
     * Created on the first image load by client() and then shared by every later load.
     */
    private static OkHttpClient imageClient;

    private b0() {
    }

    // dagger Preconditions

    public static <T> T a(T reference, String errorMessage) {
        // Throws NullPointerException carrying errorMessage when reference is null; otherwise
        // returns it unchanged.
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    // injection

    public static void a(Service service) {
        dagger.android.AndroidInjection.inject(service);
    }

    // Epoxy adapterProperty

    /** A property that rebuilds the controller's models after every change. */
    public static <T> i.a.b.b.a<T> a(EpoxyController controller, T initialValue) {
        return new i.a.b.b.a<>(controller, initialValue);
    }

    /** The same for a String (or null) start value; keeps `a(controller, null)` apart from checkNotNull. */
    public static i.a.b.b.a<Object> a(EpoxyController controller, String initialValue) {
        return new i.a.b.b.a<Object>(controller, initialValue);
    }

    // Rx schedulers

    /** applySchedulers: work on io, results on the main thread. */
    public static <T> Observable<T> a(Observable<T> observable) {
        return common.rx.RxExtensions.applySchedulers(observable);
    }

    public static <T> Single<T> a(Single<T> single) {
        return common.rx.RxExtensions.applySingleSchedulers(single);
    }

    /**
     * Same as the Observable overload a.
     */
    public static <T> Observable<T> b(Observable<T> observable) {
        return common.rx.RxExtensions.applySchedulers(observable);
    }

    public static <T> Flowable<T> a(Flowable<T> flowable) {
        return common.rx.RxExtensions.applyFlowableSchedulers(flowable);
    }

    /**
     * Runs the single on io and leaves its result there: its callers store the result in Room
     * (NewsLoadedHandler, the filter repository) or reduce it into a state that the screen observes
     * on the main thread (SplashScreenViewModel).
     */
    public static <T> Single<T> b(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    // errors

    /** ErrorHandler.handleSingle: replaces an error of the single by the mapped one. */
    public static <T> Single<T> a(final ErrorHandler handler, Single<T> single,
            final Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return single.onErrorResumeNext(new ErrorResumeFunction<T, T>(handler, httpExceptionMapper));
    }

    /** handleSingle$default: the mapper defaults to HttpErrorLambda. */
    public static <T> Single<T> a(ErrorHandler handler, Single<T> single,
            Function1<? super HttpException, ? extends Exception> httpExceptionMapper, int mask, Object marker) {
        // The default also replaces a null mapper passed without the mask bit, so the
        // three-argument overload never receives null from here.
        if ((mask & 1) != 0 || httpExceptionMapper == null) {
            httpExceptionMapper = HttpErrorLambda.INSTANCE;
        }
        return a(handler, single, httpExceptionMapper);
    }

    /**
     * Maps an error: an HTTP error becomes what the mapper gives, or an ErrorCodeException with its status
     * code when the mapper gives null; an I/O error becomes a NetworkException; anything else an
     * UnexpectedErrorException.
     */
    public static Throwable a(Throwable error, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        // For example, a 404 HttpException whose mapper returns null becomes
        // ErrorCodeException(404). A SocketTimeoutException, being an IOException, becomes
        // NetworkException.
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            Exception mapped = httpExceptionMapper == null ? null : httpExceptionMapper.invoke(httpException);
            return mapped != null ? mapped : new ErrorCodeException(httpException.code());
        }
        if (error instanceof IOException) {
            return new NetworkException();
        }
        // Errors that are already mapped pass through unchanged, so mapping twice does not wrap
        // them again.
        if (error instanceof NetworkException || error instanceof ErrorCodeException
                || error instanceof UnexpectedErrorException) {
            return error;
        }
        // Anything else is wrapped in an UnexpectedErrorException built from the original error.
        return new UnexpectedErrorException(error);
    }

    // repository default-argument bridges

    /** refreshLiveStatus$default: the selection defaults to null. */
    public static void a(CommitteeSelection repository, CommitteeSelection.Selection selection, int mask, Object marker) {
        // Bit 1 overrides whatever selection was passed. The cast requires the repository to be a
        // LiveBroadcastRepository and throws ClassCastException for any other CommitteeSelection.
        if ((mask & 1) != 0) {
            selection = null;
        }
        ((LiveBroadcastRepository) repository).refreshLiveStatus(selection);
    }

    /** observePlayer$default: startOnPrepared defaults to true. */
    public static Observable<MediaPlayerManager> a(MediaPlayerSource source, String url, boolean startOnPrepared,
            int mask, Object marker) {
        // Bit 2, not bit 1, selects the default for startOnPrepared; url is always used as given.
        if ((mask & 2) != 0) {
            startOnPrepared = true;
        }
        return source.observePlayer(url, startOnPrepared);
    }

    /** getParties$default: temp defaults to false. */
    public static Observable<Set<String>> a(MembersView view, boolean temp, int mask, Object marker) {
        // For example, mask 1 combined with temp true still asks for the non-temporary parties.
        return view.getParties((mask & 1) != 0 ? false : temp);
    }

    /** getQuery$default: temp defaults to false. */
    public static Observable<String> b(MembersView view, boolean temp, int mask, Object marker) {
        return view.getQuery((mask & 1) != 0 ? false : temp);
    }

    /** getFunctions$default: temp defaults to false. */
    public static Observable<Set<String>> c(MembersView view, boolean temp, int mask, Object marker) {
        return view.getFunctions((mask & 1) != 0 ? false : temp);
    }

    /** observeElectoralDistrict$default: temp defaults to false. */
    public static Observable<Constituency> a(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        // The four storage bridges follow the same mask-1 rule as the MembersView ones.
        return storage.observeElectoralDistrict((mask & 1) != 0 ? false : temp);
    }

    /** observeLand$default: temp defaults to false. */
    public static Observable<String> b(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return storage.observeLand((mask & 1) != 0 ? false : temp);
    }

    /** observeMandat$default: temp defaults to false. */
    public static Observable<Set<String>> c(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return storage.observeMandat((mask & 1) != 0 ? false : temp);
    }

    /** observeParties$default: temp defaults to false. */
    public static Observable<Set<String>> d(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return storage.observeParties((mask & 1) != 0 ? false : temp);
    }

    // plenary broadcast as agenda

    /** An agenda without sessions made from the plenary broadcast, for when no agenda is stored. */
    public static AgendaWithSessions a(PlenarLiveBroadcast plenar, ZonedDateTime now) {
        // Missing times fall back in a chain: no start uses now, and no end uses the start. For
        // example, a start of 10:00 with no end gives 10:00 for both, a zero-length span rather
        // than nulls.
        ZonedDateTime start = plenar.getStartTime() != null ? plenar.getStartTime() : now;
        ZonedDateTime end = plenar.getEndTime() != null ? plenar.getEndTime() : start;
        // The agenda's date is the start's local date in the start's own zone.
        LocalAgenda agenda = new LocalAgenda(0, start.toLocalDate(), start, end, plenar.getActive(), 0, plenar.getName());
        return new AgendaWithSessions(agenda, Collections.emptyList());
    }

    // news entries

    /** News.toNewsInContext: the stored form of a news list entry (app.news.data.NewsConversions). */
    public static app.news.data.NewsInContext a(de.privirel.android.model.api.News news) {
        return app.news.data.NewsConversions.toNewsInContext(news);
    }

    // texts and collections

    /** Normalizes a text for searching: lower case, without diacritics. */
    public static String i(String text) {
        // NFD splits a letter such as é into e plus a combining mark, which \p{Mn} then strips.
        // For example, "Élysée" becomes "elysee". Lowercasing with a fixed locale gives the same
        // result whatever the device locale is.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.GERMAN);
    }

    public static boolean a(Collection<?> collection) {
        // Treats null the same as an empty collection.
        return collection == null || collection.isEmpty();
    }

    /** Intent.withToolbar(show): tells the fragment host whether to show its toolbar. */
    public static Intent a(Intent intent, boolean withToolbar) {
        // Changes and returns the same intent, so calls can be chained.
        intent.putExtra(de.privirel.android.screens.base.activity.FragmentActivity.Companion.getWithToolbarExtra(), withToolbar);
        return intent;
    }

    // views

    /** setVisible: VISIBLE or GONE. */
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An AnkoContext over the given view group that keeps the view built in it without adding it:
     * the callers (AppBarScreen, AppBarScreenLayout) add the built header and content themselves.
     */
    public static AnkoContext<ViewGroup> a(ViewGroup viewGroup) {
        return new org.jetbrains.anko.AnkoContextImpl<>(viewGroup.getContext(), viewGroup, false);
    }

    public static InitialValueObservable<CharSequence> a(EditText editText) {
        // Emits the current text on subscription and then every change after it.
        return RxTextView.textChanges(editText);
    }

    /** Calls the listener with the vertical scroll distance on every scroll of the list. */
    public static void a(RecyclerView recyclerView, final Function1<? super Integer, Unit> listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // dy is positive while the content scrolls toward the end of the list.
                listener.invoke(dy);
            }
        });
    }

    public static int a(View view, int attr) {
        return i.a.b.a.a.a(view.getContext(), attr);
    }

    /** Sets a drawable resource as the text's left compound drawable. */
    public static void a(TextView textView, int drawableRes) {
        // The other three sides are cleared, since 0 means no drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** The drawable of a theme attribute (e.g. selectableItemBackground). */
    public static Drawable b(View view, int attr) {
        TypedValue value = new TypedValue();
        Context context = view.getContext();
        // With resolveRefs true, references are followed through to the final resource id.
        context.getTheme().resolveAttribute(attr, value, true);
        return ContextCompat.getDrawable(context, value.resourceId);
    }

    public static int c(View view, int colorRes) {
        return i.a.b.a.a.b(view.getContext(), colorRes);
    }

    public static Drawable d(View view, int drawableRes) {
        return i.a.b.a.a.c(view.getContext(), drawableRes);
    }

    /** A colour resource with the given opacity in percent. */
    public static int a(View view, int colorRes, int alphaPercent) {
        return withAlpha(ContextCompat.getColor(view.getContext(), colorRes), alphaPercent);
    }

    public static int a(Fragment fragment, int colorRes, int alphaPercent) {
        return withAlpha(ContextCompat.getColor(fragment.requireContext(), colorRes), alphaPercent);
    }

    private static int withAlpha(int color, int alphaPercent) {
        // For example, 40 percent gives round(102.0) = 102, and 100 percent gives 255. The
        // colour's own alpha is discarded.
        int alpha = Math.round(255 * alphaPercent / 100f);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    // images

    /** Loads the image at the URL into the view. */
    public static void a(ImageView imageView, String url) {
        // Mask 6 sets bits 2 and 4, so this call always loads a square image with no callback.
        a(imageView, url, false, null, 6);
    }

    /**
     * loadImage$default: loads the image at the URL over HTTP into the view, cut to a circle when round,
     * then calls onLoaded. round defaults to false, onLoaded to none.
     */
    public static void a(final ImageView imageView, final String url, boolean round, Function0<Unit> onLoaded, int mask) {
        // Bit 2 forces round off and bit 4 drops the callback, whatever values were passed.
        final boolean circle = (mask & 2) == 0 && round;
        final Function0<Unit> callback = (mask & 4) != 0 ? null : onLoaded;
        // The tag records the latest URL requested for this view, so a load that finishes after
        // the view has been given another URL is dropped below.
        imageView.setTag(url);
        if (url == null || url.isEmpty()) {
            // A null or empty URL clears the image at once and starts no request.
            imageView.setImageDrawable(null);
            return;
        }
        Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response and its body even when decoding throws.
            try (Response response = client().newCall(request).execute()) {
                // A non-2xx response or one without a body becomes an IOException, which reaches
                // the error handler below and is only logged.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                try (InputStream stream = response.body().byteStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // decodeStream returns null for data it cannot decode.
                    if (bitmap == null) {
                        throw new IOException("No image at " + url);
                    }
                    return bitmap;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            // A stale result: the view has since been given another URL.
            if (!url.equals(imageView.getTag())) {
                return;
            }
            if (circle) {
                // setCircular crops the drawn bitmap to a circle.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageBitmap(bitmap);
            }
            if (callback != null) {
                callback.invoke();
            }
        }, error -> timber.log.Timber.w(error, "Image not loaded: %s", url));
    }

    /**
     * Synchronized, so concurrent first loads create only one client.
     */
    private static synchronized OkHttpClient client() {
        if (imageClient == null) {
            imageClient = new OkHttpClient();
        }
        return imageClient;
    }
}
