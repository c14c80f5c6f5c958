/*
 * Opens settings from the More tab, taps grid cells whose labels are built from format strings,
 * and checks each choice both in the pref shared preferences and through the settings repository's
 * streams. The bandwidth cell for 2000 must store 2000 under setting_stream_bandwidth and be the
 * first value observeStreamBandwidth gives. The 60 lead-time cell must store 60, and the send
 * switch must then remove that key so that observeMelmeniaTime reports no data.
 */
package app.settings.bandwidth;

import static app.screens.more.MoreFragmentTest.openMoreTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import app.committee.NotificationScheduler;

import de.privirel.android.App;
import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;

/**
 * Settings: a bandwidth picked in the grid is stored where the players read it, and the reminder
 * lead time follows the picked cell and the switch.
 */
public class OtherSettingsFragmentTest extends AppTest {

    @Test
    public void pickedBandwidthAndLeadTimeAreStored() {
        MainActivity main = openMoreTab();
        click(main, main.getString(R.string.other_settings));
        waitFor("the settings", () -> shown(main) instanceof OtherSettingsFragment);
        // The label is built with the same format resource the screen uses, so it is found
        // whatever the language.
        String bandwidth = main.getString(R.string.settings_bandwidth_format, 2000);
        waitForText(main, bandwidth);

        click(main, bandwidth);
        // The default 0 keeps the wait going while nothing is stored yet.
        waitFor("the stored bandwidth", () -> prefs(main).getInt("setting_stream_bandwidth", 0) == 2000);
        // The app's settings repository is cast to NotificationScheduler to reach its observe
        // methods; blockingFirst below returns the first value the stream gives, which must
        // already be the stored one.
        NotificationScheduler settings = (NotificationScheduler) ((App) main.getApplication()).settingsRepository;
        // the stream the players combine with their sources
        assertEquals(Integer.valueOf(2000), settings.observeStreamBandwidth().blockingFirst());

        String leadTime = main.getString(R.string.settings_notifications_time_format, 60);
        waitForText(main, leadTime);
        click(main, leadTime);
        // The default -1 never equals 60, so only a stored value ends the wait.
        waitFor("the stored lead time", () -> prefs(main).getInt("setting_melmenia_notification_time", -1) == 60);

        // switching the reminders off removes the lead time
        click(main, main.getString(R.string.settings_notifications_send));
        // Checked with contains, because switching off removes the key rather than storing a
        // value.
        waitFor("the reminders off", () -> !prefs(main).contains("setting_melmenia_notification_time"));
        assertFalse(settings.observeMelmeniaTime().blockingFirst().hasData);
    }

    private static SharedPreferences prefs(MainActivity main) {
        // Reads the same preferences file that the waits above expect the app to write; with
        // another name they would only time out.
        return main.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }
}
