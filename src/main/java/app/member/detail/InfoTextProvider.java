/*
 * Gives access to the text view in which a layout shows its info text.
 */
package app.member.detail;

import android.widget.TextView;

public interface InfoTextProvider {

    TextView getInfoText();
}
