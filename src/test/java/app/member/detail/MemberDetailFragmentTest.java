package app.member.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Tapping a member in the members tab opens the member detail, loaded from
 * xml/v2/mdb/biografien/{id}.xml: name, party, function, biography teaser, memberships; "read
 * more" on the biography opens the full text.
 */
public class MemberDetailFragmentTest extends AppTest {

    @Test
    public void tappingMemberShowsDetailAndBiography() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        nav.setSelectedItemId(R.id.tab_mps);
        waitForText(main, "Anna Berger");

        click(findText(main.getWindow().getDecorView(), "Anna Berger"));
        waitFor("the member detail", () -> shownName(main).equals("app.member.detail.MemberDetailFragment"));
        waitForText(main, "Haushälterin");
        waitForText(main, "SPD");
        waitForText(main, "seit 2021 Mitglied");
        RecyclerView list = shown(main).getView().findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForText(main, "Ausschuss für Digitales");

        list.scrollToPosition(0);
        waitForText(main, "Weiterlesen");
        click(findText(main.getWindow().getDecorView(), "Weiterlesen"));
        waitFor("the biography page", () -> shownName(main).equals("app.member.detail.MemberDetailFragment2"));
        waitForText(main, "Anna Berger, geboren in Berlin");
    }

    /** The first visible TextView whose text contains the part. */
    private static TextView findText(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view or the nearest ancestor that listens for clicks. */
    private static void click(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
    }
}
