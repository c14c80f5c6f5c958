/*
 * Opens the imprint from the More tab and taps each of its three links in turn. tapLink finds the
 * text view that shows a given string resource, requires exactly one clickable span in it, fires
 * that span directly and pops the intent it started from the shadow activity. The asserts tie each
 * link to its intent action and URI; the mail and web URIs are built from the highlighted part of
 * their resource strings, while the phone URI is compared with a literal.
 */
package app.screens.more;

import static app.screens.more.MoreFragmentTest.openMoreTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;

/**
 * The imprint: its phone number dials, its e-mail address writes a mail and its web address opens
 * the browser.
 */
public class ImpressumFragmentTest extends AppTest {

    @Test
    public void linksFireTheirIntents() {
        MainActivity main = openMoreTab();
        click(main, main.getString(R.string.other_impressum));
        // The title is awaited so that the imprint screen is known to be laid out before any link
        // is looked up.
        waitForText(main, main.getString(R.string.other_impressum_title));

        Intent dial = tapLink(main, R.string.other_impressum_privirel_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+49300000000", dial.getDataString());

        Intent mail = tapLink(main, R.string.other_impressum_privirel_email);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.other_impressum_privirel_email_highlight), mail.getDataString());

        Intent web = tapLink(main, R.string.other_impressum_privirel_internet);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://" + main.getString(R.string.other_impressum_privirel_internet_highlight), web.getDataString());
    }

    /** Taps the one link in the text shown for the string and returns the intent it starts. */
    private static Intent tapLink(MainActivity main, int textRes) {
        // textView matches the whole text, so the view must show exactly the resource string and
        // nothing more.
        TextView view = textView(main, main.getString(textRes));
        assertNotNull(main.getString(textRes), view);
        // The cast works only when the view's text carries spans, which it does once the link has
        // been set up.
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling onClick on the span skips touch handling and runs the link's action directly.
        links[0].onClick(view);
        // getNextStartedActivity removes the intent it returns, so each tap sees only the intent
        // it started itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Null here means the span started no activity.
        assertNotNull(intent);
        return intent;
    }
}
