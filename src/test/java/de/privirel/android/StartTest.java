/*
 * Three tests drive the start through Robolectric. The first captures the splash's started intent
 * and turns it into MainActivity, then checks the bottom navigation and back handling by the
 * fragment shown. The other two walk the dialog chain for a failing security-provider check by
 * cancelling and clicking through each dialog in order. The failure is injected through the static
 * field h.d.a.c.i.a.failure, which every test that sets it clears again in finally, since static
 * state outlives a test. dialog() finds each dialog fragment by its class-name tag and skips the
 * instance seen before, so a repeated dialog is told apart from the one already handled.
 */
package de.privirel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.newslist.NewsListFragment;
import app.scroll.GooglePlayServicesDialog;
import app.scroll.SecurityUpdateDialog;
import app.screens.committee.CommitteesFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.screens.main.MainActivity;
import de.privirel.android.screens.splash.SplashActivity;

import h.d.a.c.d.e_2;
import h.d.a.c.d.f_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the launcher checks the version against the stand-in server and opens the main screen on
 * the news tab; the live dots follow the live status; a tab switch shows that tab's screen and back
 * returns to the news tab. A repairable security-provider failure shows Play services' error dialog; cancelling it
 * shows GooglePlayServicesDialog, whose resolve runs the check again and whose cancel goes on to the main screen.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensNewsTabAndTabsSwitchScreens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The condition also stores the intent in the array, so the assertion reads the same
        // intent that ended the wait; getNextStartedActivity removes it from the shadow's queue.
        waitFor("the launcher to open the main screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // The captured intent is passed on, so MainActivity sees whatever extras the splash put
        // into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        // The news tab must already be selected right after setup.
        assertEquals(R.id.tab_news, nav.getSelectedItemId());
        assertTrue(shown(main) instanceof NewsListFragment);
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
        // stubs/data has the plenary, committee a01 and the special event live
        waitFor("the live dots", () -> main.getLayout().melmeniaLiveBadge.getVisibility() == View.VISIBLE
                && main.getLayout().committeesLiveBadge.getVisibility() == View.VISIBLE
                && main.getLayout().newsLiveBadge.getVisibility() == View.VISIBLE);

        // Selecting the item in code goes through the same listener as a tap, so the check waits
        // for the committees fragment instead of asserting at once.
        nav.setSelectedItemId(R.id.tab_committees);
        waitFor("the committees screen", () -> shown(main) instanceof CommitteesFragment);

        // Back from another tab must return to news rather than finish the activity; both the
        // fragment and the selected item are checked, so the two cannot drift apart.
        main.onBackPressed();
        waitFor("the news screen again", () -> shown(main) instanceof NewsListFragment);
        assertEquals(R.id.tab_news, nav.getSelectedItemId());
    }

    @Test
    public void repairableSecurityFailureShowsPlayServicesDialogs() {
        // This is set before the splash is built, so its very first check meets the failure.
        h.d.a.c.i.a.failure = new f_2(2, "Play services need an update");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor("Play services' error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(error.isShowing());
            // Draining the main looper lets any queued follow-up run first, so a second dialog
            // posted late would show up in the count below.
            shadowOf(Looper.getMainLooper()).idle();
            // one dialog at a time: the inherited host shows neither SecurityUpdateDialog nor a second error dialog
            assertNull(splash.getSupportFragmentManager().findFragmentByTag(SecurityUpdateDialog.class.getName()));
            assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

            // The cancel path is the one expected to lead to GooglePlayServicesDialog.
            error.cancel();
            DialogFragment services = dialog(splash, GooglePlayServicesDialog.class, null);
            click(services.requireDialog().getWindow().getDecorView(), "Beheben");
            // A new AlertDialog instance, not the cancelled one, shows that the check ran again;
            // meanwhile no activity may have been started.
            waitFor("the error dialog again", () -> ShadowAlertDialog.getLatestAlertDialog() != error);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertNull(shadowOf(splash).peekNextStartedActivity());

            ShadowAlertDialog.getLatestAlertDialog().cancel();
            // Passing the first instance makes the wait skip it while the fragment manager may
            // still hold it, so only a newly shown dialog counts.
            DialogFragment again = dialog(splash, GooglePlayServicesDialog.class, services);
            click(again.requireDialog().getWindow().getDecorView(), "Abbrechen");
            Intent[] next = new Intent[1];
            // Cancelling the second time gives up on repair, and the launcher still goes on to
            // MainActivity.
            waitFor("the main screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            h.d.a.c.i.a.failure = null;
        }
    }

    /**
     * Past the splash, the screen's host shows the update's dialogs: Play services unavailable shows the
     * security-update dialog, whose confirm runs the update again; a repairable failure then shows Play services'
     * error dialog, whose cancel shows GooglePlayServicesDialog, whose resolve runs the update again.
     */
    @Test
    public void hostOfOtherScreensShowsSecurityDialogs() {
        // MainActivity is built before the failure is set, so its own start is unaffected and only
        // the explicit onResolve call meets the failure.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        h.d.a.c.i.a.failure = new e_2();
        try {
            main.onResolve();
            DialogFragment update = dialog(main, SecurityUpdateDialog.class, null);
            // The failure is swapped before confirming, so the rerun started by the Aktualisieren
            // button takes the error-dialog branch instead of showing the update dialog again.
            h.d.a.c.i.a.failure = new f_2(2, "Play services need an update");
            click(update.requireDialog().getWindow().getDecorView(), "Aktualisieren");
            waitFor("Play services' error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();

            error.cancel();
            DialogFragment services = dialog(main, GooglePlayServicesDialog.class, null);
            click(services.requireDialog().getWindow().getDecorView(), "Beheben");
            waitFor("the error dialog again", () -> ShadowAlertDialog.getLatestAlertDialog() != error);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            h.d.a.c.i.a.failure = null;
        }
    }

    /** Waits for a showing dialog fragment of the type (tagged with its class name) other than the previous one. */
    private static DialogFragment dialog(FragmentActivity activity, Class<?> type, DialogFragment previous) {
        // The one-element array lets the polled lambda hand back the fragment it matched.
        DialogFragment[] dialog = new DialogFragment[1];
        // A fragment that is still registered but has a null or hidden dialog does not count, and
        // neither does the previous instance, so the caller always gets a freshly shown dialog.
        waitFor(type.getSimpleName(), () -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(type.getName())) != null && dialog[0] != previous
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }
}
