/*
 * Opens committee a01 directly and passes once the committee news fragment is shown and one
 * headline from the stubbed news appears; the other committee tests use the same steps to reach
 * the page.
 */
package app.committee.detail2;

import de.privirel.android.AppTest;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The committee page shows the news of xml/v2/ausschuesse/{id}.xml. */
public class CommitteeNewsFragmentTest extends AppTest {

    @Test
    public void committeePageShowsTheCommitteesNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openCommittee("a01");
        waitFor("the committee page", () -> shownName(main).equals("app.committee.detail2.CommitteeNewsFragment"));
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
    }
}
