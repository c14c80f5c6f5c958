/*
 * Opens the plenary tab, uses its menu to reach the list of sitting days, checks a sitting and a
 * date, then taps an earlier sitting and expects that day's agenda with its date and sessions.
 * Dates are computed from today, so the check follows the clock rather than fixed dates.
 */
package app.melmenia.agenda;

import static org.robolectric.Shadows.shadowOf;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The plenary tab's menu opens the sitting days of static/appdata/melmenia/v2/conferences.xml, each
 * with its German long date; tapping one shows that day's sessions under its date.
 */
public class AgendaFragmentTest extends AppTest {

    @Test
    public void tappingASittingDayShowsItsSessions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_melmenia);
        waitFor("the plenary screen", () -> shown(main) instanceof app.livestream.MelmeniaFragment);
        shadowOf(main).clickMenuItem(R.id.menu_melmenia_tagesordnungen);
        // The day list is agenda.ui.AgendaFragment; the day agenda further down is this package's
        // AgendaFragment of the same simple name.
        waitFor("the agenda list", () -> shown(main) instanceof agenda.ui.AgendaFragment);
        // German long-form dates, matched against the dates the screens show.
        DateTimeFormatter german = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.GERMAN);
        waitForText(main, "43. Sitzung");
        // The 43rd sitting is expected two days after today and the 41st one day before.
        waitForText(main, LocalDate.now().plusDays(2).format(german));

        click(main, "41. Sitzung");
        waitFor("the agenda of the day", () -> shown(main) instanceof AgendaFragment);
        waitForText(main, LocalDate.now().minusDays(1).format(german));
        waitForText(main, "Befragung der Bundesregierung");
        waitForText(main, "Aktuelle Stunde zur Bahn");
    }
}
