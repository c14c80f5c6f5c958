/*
 * Turns a list of agendas into one row model each, marks the rows whose time span contains a
 * stored current time, and gives every row the same click callback. The agenda list and the
 * current time are delegated properties created in the constructor through b0.a, with an empty
 * list and the construction time as start values. setAgendas and setCurrentTime write through
 * those delegates, and buildModels reads them back through the getters.
 */
package de.privirel.android.screens.agendas;

import app.news.data.LocalAgenda;
import agenda.ui.AgendaModel;

import org.threeten.bp.format.DateTimeFormatter;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.FormatStyle;

public final class AgendasController extends k_2 {
    public final ReadWriteProperty agendas$delegate;
    /**
     * Property references passed to every delegate getValue and setValue call: index 0 is agendas
     * and index 1 is currentTime, and the accessors below depend on that order from the static
     * block.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ReadWriteProperty currentTime$delegate;
    public final Function1<LocalAgenda, Unit> onAgendaClick;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl agendasProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AgendasController.class), "agendas", "getAgendas()Ljava/util/List;");
        Reflection.mutableProperty1(agendasProperty);
        properties[0] = agendasProperty;
        MutablePropertyReference1Impl currentTimeProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AgendasController.class), "currentTime",
                "getCurrentTime()Lorg/threeten/bp/ZonedDateTime;");
        Reflection.mutableProperty1(currentTimeProperty);
        properties[1] = currentTimeProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void buildModels() {
        for (LocalAgenda agenda : getAgendas()) {
            AgendaModel model = new AgendaModel();
            // The id joins the meeting name with the date in the long localized format, so two
            // agendas with the same meeting name on the same date get the same id.
            model.withId(agenda.meetingName + agenda.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)));
            // Every field write on the model is preceded by a call to mutate.
            model.mutate();
            model.agenda = agenda;
            // An agenda is current while the current time lies between its start and end.
            boolean isCurrent = agenda.startTime.compareTo(this.getCurrentTime()) <= 0
                    && agenda.endTime.compareTo(this.getCurrentTime()) >= 0;
            model.mutate();
            // Both bounds are inclusive: with start 10:00, end 11:00 and a current time of exactly
            // 11:00, the row is still marked running.
            model.running = isCurrent;
            Function1<LocalAgenda, Unit> onAgendaClick = this.onAgendaClick;
            model.mutate();
            model.clickListener = onAgendaClick;
            addInternal(model);
        }
    }

    public AgendasController(Function1<? super LocalAgenda, Unit> onAgendaClick) {
        super();
        this.onAgendaClick = (Function1<LocalAgenda, Unit>) onAgendaClick;
        this.agendas$delegate = b0.a(this, EmptyList.INSTANCE);
        // The current time is taken once, at construction; isCurrent compares against this fixed
        // value until setCurrentTime replaces it.
        this.currentTime$delegate = b0.a(this, ZonedDateTime.now());
    }

    public final List<LocalAgenda> getAgendas() {
        return (List)this.agendas$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setAgendas(List<LocalAgenda> agendas) {
        this.agendas$delegate.setValue(this, $$delegatedProperties[0], agendas);
    }

    public final ZonedDateTime getCurrentTime() {
        return (ZonedDateTime)this.currentTime$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setCurrentTime(ZonedDateTime currentTime) {
        this.currentTime$delegate.setValue(this, $$delegatedProperties[1], currentTime);
    }
}
