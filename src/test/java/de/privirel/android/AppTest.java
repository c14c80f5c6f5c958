/*
 * Shared base of the app's Robolectric tests. Each test class gets one StandInServer serving
 * stubs/data, and its URL is handed over through a system property before the lazily created App
 * can read it. Before each test, process-wide state is reset and the manifest's providers are
 * created, so the App starts as in a fresh process. The helpers drive the UI as a user would:
 * waitFor pumps the main looper until a condition holds, texts and textView walk the visible view
 * tree, and click climbs from a matching text to the nearest view with a click listener.
 */
package de.privirel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import de.privirel.android.screens.base.activity.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.StandInServer;

/**
 * Base of the app's Robolectric tests: the real App (from the manifest) talks to the stand-in
 * server, which answers from stubs/data; the app is pointed at it with privirel.api.url. The App is
 * created when a test first needs it, after the device settings below are in place.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h2400dp") // a tall screen, so that lists lay out all their rows
public abstract class AppTest {

    /**
     * Static, so that the class-level setup, subclasses' BeforeClass methods and the tests all
     * share the one instance; subclasses read its base URL.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(new File("stubs/data"));
        // Set before any test asks for the App, which LazyApplication creates only on first use,
        // so the App sees this URL.
        System.setProperty("privirel.api.url", server.start(0));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * The process starts as on a device: the device has an Android id, which the app's device id is
     * made from (Robolectric's has none), and the system creates the manifest's content providers
     * (Robolectric does not).
     */
    @Before
    public void startProcess() throws Exception {
        // Written before the App is requested below, and a fixed value keeps the derived device id
        // the same in every test.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a3f0c9e21b7d480");
        // Also done before the App is requested, so lifecycle-process can initialise again for
        // this test.
        newProcessLifecycle();
        // With LazyApplication this call creates the App, after the Android id and the lifecycle
        // reset are in place.
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each declared provider is created from its class name and registered under its
            // authority.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Robolectric keeps a library's statics from one test to the next, where a device starts a new
     * process: lifecycle-process is put back as a process start finds it.
     */
    private static void newProcessLifecycle() throws ReflectiveOperationException {
        // LifecycleDispatcher's one-time flag; if it stayed true, its init would be skipped in
        // every test after the first.
        Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        // ProcessLifecycleOwner is a static singleton, so state left by the previous test carries
        // over unless it is reset here.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        // Counters of started and resumed activities go back to 0, and the pause-sent and
        // stop-sent flags to true, the values of a process with no activity shown; the registry is
        // then sent ON_STOP to match them.
        for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field state = ProcessLifecycleOwner.class.getDeclaredField(field);
            state.setAccessible(true);
            state.set(process, field.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        ((LifecycleRegistry) process.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /** Runs the main looper until the condition holds (background Rx work posts back to it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 15 seconds of wall time, because background threads run at real speed.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // idle runs every task now queued on the main looper, so results posted from other
            // threads are applied before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after a failed check, so the condition always gets one
            // more idle pass after the time is up.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short sleep gives background threads time to work without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure that keeps the interruption as its
                // cause.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of every visible TextView below the view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Starts from the decor view, so the whole window is searched and not just the fragment
     * container.
     */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view hides its whole subtree, so nothing below it is collected even
        // when marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; EditText is a TextView, so the contents of text fields are
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in index order, so the list order follows the view
        // tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Waits until some visible text on the activity's screen contains the given part. */
    protected static void waitForText(Activity activity, String part) {
        try {
            waitFor("text '" + part + "'", () -> texts(activity).stream().anyMatch(t -> t.contains(part)));
        } catch (AssertionError e) {
            // The timeout is thrown again with the visible texts appended, since the message alone
            // would not show what the screen held instead.
            throw new AssertionError(e.getMessage() + "; on screen: " + texts(activity));
        }
    }

    /** The fragment the activity shows in its fragment container. */
    protected static Fragment shown(FragmentActivity activity) {
        // Null while the container holds no fragment, for example before the first transaction has
        // run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The class name of the shown fragment, "" while there is none. */
    protected static String shownName(FragmentActivity activity) {
        Fragment fragment = shown(activity);
        return fragment == null ? "" : fragment.getClass().getName();
    }

    /** Taps the clickable view holding the visible text. */
    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the clickable view below the root holding the visible text. */
    protected static void click(View root, String text) {
        // textView returns the matching label itself, which may not be clickable, as when the
        // label sits inside a clickable row.
        View view = textView(root, text);
        // Climbs through the parents until one has a click listener; at the top the parent is not
        // a View, so the loop ends with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing clickable shows '" + text + "'");
        }
        // performClick calls the listener directly, with no touch event.
        view.performClick();
    }

    protected static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    /** The visible text view (not a text field) whose text is the given one, the last one drawn if several. */
    protected static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        TextView found = null;
        // Text fields are skipped, so a search box holding the same text is never taken for the
        // label; contentEquals compares with the CharSequence, spanned text included.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Later matches overwrite earlier ones, so with several equal texts the last in
                // tree order wins, and a match in a child replaces the view itself.
                TextView inner = textView(group.getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        // Null when no visible view matches; click turns that into an assertion error, and the
        // link tests assert it is not null.
        return found;
    }
}
