/*
 * Opens the About row of the More tab and finds its message text view. The test then checks that
 * the one clickable span covers exactly the highlight string, and that firing it starts a view
 * intent for that string with https in front.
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
 * About: header and text from the resources; the highlighted address in the text is a link that
 * opens the web page.
 */
public class InfoFragmentTest extends AppTest {

    @Test
    public void aboutShowsTextAndItsLinkOpensTheBrowser() {
        MainActivity main = openMoreTab();
        click(main, main.getString(R.string.other_about));
        waitForText(main, main.getString(R.string.other_about_title));
        // The view is looked up by its full text, so any text added to the shown message would
        // make this null.
        TextView info = textView(main, main.getString(R.string.other_about_message));
        assertNotNull(info);

        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Span start and end cut out the linked range; comparing that range with the highlight
        // resource shows that the link sits on the address and not just somewhere in the text.
        assertEquals(main.getString(R.string.other_about_highlight),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(info);

        // The span's click is its only action before this, so the popped intent must be the one it
        // started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://" + main.getString(R.string.other_about_highlight), intent.getDataString());
    }
}
