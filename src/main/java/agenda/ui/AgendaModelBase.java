/*
 * Binds one LocalAgenda to an AgendaItemLayout. It sets the date in long German format, the
 * meeting name, the running marker and a click handler on the whole row. agenda, running and
 * clickListener must be set before bind, and agenda must be non-null because bind reads its date
 * and name.
 */
package agenda.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.LocalAgenda;
import app.scroll.ViewUtils;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import g.z.b0;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AgendaModelBase extends TagBoundEpoxyModel<AgendaItemLayout> {

    /**
     * Shared by all rows. It is a LONG localized date style fixed to German, whatever the device
     * locale.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.GERMAN);
    public LocalAgenda agenda;
    public boolean running;
    public Function1<? super LocalAgenda, Unit> clickListener;

    @Override
    public void bind(@NonNull AgendaItemLayout layout) {
        TextView dateText = layout.dateText;
        if (dateText != null) {
            // A null agenda fails here with a NullPointerException.
            dateText.setText(agenda.date.format(DATE_FORMAT));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateText");
            throw null;
        }
        TextView nameText = layout.nameText;
        if (nameText != null) {
            nameText.setText(agenda.meetingName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nameText");
            throw null;
        }
        TextView runningText = layout.runningText;
        if (runningText != null) {
            b0.a(runningText, running);
            // The row click is set up only in this branch, after the marker, and is built from
            // this model.
            ViewUtils.onClick(layout.getItemView(), null,
                    new AgendaClick(this), 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runningText");
            throw null;
        }
    }

    @NonNull
    @Override
    public AgendaItemLayout createHolder(@NonNull ViewGroup parent) {
        // Each call builds a new row view holder for the given parent.
        return new AgendaItemLayout(parent);
    }
}
