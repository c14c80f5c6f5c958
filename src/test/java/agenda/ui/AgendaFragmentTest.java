package agenda.ui;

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
 * The agenda list: the plenary tab's menu opens the sitting days of
 * static/appdata/melmenia/v2/conferences.xml, each with its German long date and meeting name.
 */
public class AgendaFragmentTest extends AppTest {

    @Test
    public void plenaryMenuOpensTheSittingDays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_melmenia);
        waitFor("the plenary screen", () -> shown(main) instanceof app.livestream.MelmeniaFragment);

        shadowOf(main).clickMenuItem(R.id.menu_melmenia_tagesordnungen);
        waitFor("the agenda list", () -> shown(main) instanceof AgendaFragment);
        waitForText(main, "41. Sitzung");
        waitForText(main, "43. Sitzung");
        waitForText(main, germanLongDate(LocalDate.now().plusDays(2)));
    }

    static String germanLongDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.GERMAN));
    }
}
