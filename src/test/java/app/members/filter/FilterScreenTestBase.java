/*
 * Shared setup for the filter and picker tests: openFilterScreen walks the members tab to the
 * filter activity and must run before any lookup, while prefs and editTexts read that activity's
 * preferences and fields. The filter activity is built from the intent the main activity records,
 * the way the program starts it.
 */
package app.members.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Opens the members filter screen the way the program does (members tab, members loaded, filter
 * menu item, the activity it starts) and finds views on it; for the filter and picker tests.
 */
public abstract class FilterScreenTestBase extends AppTest {

    /**
     * Null until openFilterScreen runs; kept for subclasses that need the main activity
     * afterwards.
     */
    protected MainActivity main;

    protected FragmentActivity openFilterScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_mps);
        waitForText(main, "Anna Berger");
        // The members list fragment is taken from the main container, so its menu can be called
        // without a toolbar.
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A true result shows that the fragment handled the filter item.
        assertTrue(list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_members_list_filter)));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The generic FragmentActivity learns which fragment to show from the "fragment_name"
        // extra.
        assertEquals(MembersFilterFragment.class.getName(), intent.getStringExtra("fragment_name"));
        FragmentActivity filter = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        waitFor("the filter screen", () -> shown(filter) instanceof MembersFilterFragment);
        return filter;
    }

    protected static SharedPreferences prefs(Context context) {
        // The same "pref" file that the plenary test writes its bandwidth setting into.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** The text fields below the view in screen order (on the filter screen: land, then district). */
    protected static List<EditText> editTexts(View view) {
        List<EditText> out = new ArrayList<>();
        collectEditTexts(view, out);
        return out;
    }

    /**
     * Depth-first in child order, so the list follows layout order; an EditText's own children are
     * not searched.
     */
    private static void collectEditTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(group.getChildAt(i), out);
            }
        }
    }
}
