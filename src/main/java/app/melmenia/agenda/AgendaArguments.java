/*
 * Recovers the meeting date from an AgendaFragment's arguments by parsing the "meeting_date"
 * string with AgendaFragment's DATE_FORMAT, the same formatter newInstance writes it with, so the
 * key and format must stay in step.
 */
package app.melmenia.agenda;

import android.os.Bundle;

import org.threeten.bp.LocalDate;

public abstract class AgendaArguments {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        // Reads the meeting date stored by AgendaFragment.Companion.newInstance
        public final LocalDate getMeetingDate(AgendaFragment fragment) {
            Bundle arguments = fragment.getArguments();
            // A string that does not match DATE_FORMAT makes LocalDate.parse throw a
            // DateTimeParseException instead of returning a date.
            return LocalDate.parse(arguments.getString("meeting_date"), AgendaFragment.Companion.getDATE_FORMAT());
        }
    }
}
