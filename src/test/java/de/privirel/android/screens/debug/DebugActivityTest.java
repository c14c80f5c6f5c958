/*
 * Builds DebugActivity, reads its source list from the dialog it shows on setup, and clicks one
 * entry. The click stores the choice and triggers a ProcessPhoenix restart, whose process exit is
 * intercepted by a temporary SecurityManager so the JVM running the tests survives. Afterwards the
 * stored preference, the started restart activity and the finishing state of the screen are
 * checked.
 */
package de.privirel.android.screens.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.processphoenix.ProcessPhoenix;

import de.privirel.android.AppTest;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The debug screen: its test sources point at the stand-in server; picking one stores it under
 * live_broadcast_url and restarts the app.
 */
public class DebugActivityTest extends AppTest {

    @Test
    public void pickingASourceStoresItAndRestarts() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals("Default", list.getAdapter().getItem(0));
        // Entry 3 is built from the server's base URL, so the expected value follows whatever port
        // the server runs on.
        String source = server.baseUrl() + "xml/v2/melmenia/test/3.xml";
        assertEquals(source, list.getAdapter().getItem(3));

        // ProcessPhoenix ends the process after starting itself: stop that exit here
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            // Allowing every permission leaves exit as the only refused operation, including the
            // restore of the previous manager in finally.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // The arguments are position 3 and id 3; the list's click handling needs no row view
            // here.
            list.performItemClick(null, 3, 3);
        } catch (SecurityException expected) {
            // the restart reached Runtime.exit
        } finally {
            System.setSecurityManager(previous);
        }

        assertEquals(source, RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
                .getString("live_broadcast_url", null));
        // Robolectric records the start instead of launching it, so the restart intent can be read
        // back.
        Intent restart = shadowOf(debug).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        // resolveActivityInfo returns null unless the ProcessPhoenix activity is declared in the
        // merged manifest.
        assertNotNull(restart.resolveActivityInfo(debug.getPackageManager(), 0));
        assertTrue(debug.isFinishing());
    }
}
