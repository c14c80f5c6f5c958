/*
 * Turns the current running agenda into row models: one row per session or one per speaker,
 * depending on the agenda's display mode. The agenda lives in a delegated property that getAgenda
 * reads and setAgenda replaces. Each time buildModels runs, it reads that property and adds one
 * model per item through addInternal. Session rows pass clicks to onArticleClick and speaker rows
 * pass them to onSpeakerClick.
 */
package de.privirel.android.screens.melmenia;

import app.committee.ReminderStatus;
import app.livestream.LiveAgendaPresenter;
import app.livestream.LiveAgendaPresenter.RunningAgenda;
import app.livestream.SessionModel;
import app.livestream.SpeakerModelItem;
import app.news.data.AgendaWithSessions;
import app.news.data.LocalSession;
import app.news.data.LocalSpeaker;

import g.z.b0;

import h.b.a.k_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SessionsController extends k_2 {

    /**
     * Holds the reflective handle for the agenda property; index 0 is passed to the delegate on
     * every get and set.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Backing delegate for agenda; the constructor creates it with an initial RunningAgenda in
     * SESSIONS mode.
     */
    public final ReadWriteProperty agenda$delegate;
    public final Function1<Integer, Unit> onArticleClick;
    public final Function1<Integer, Unit> onSpeakerClick;

    static {
        PropertyReference1Impl agendaProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionsController.class), "agenda", "getAgenda()Lde/privirel/android/screens/melmenia/MelmeniaViewModel$RunningAgenda;");
        Reflection.property1(agendaProperty);
        $$delegatedProperties = new KProperty[]{agendaProperty};
    }

    @Override
    public void buildModels() {

        // Only SESSIONS and SPEAKRES add models; any other display mode leaves the list empty.
        switch (this.getAgenda().displayMode) {
            case SESSIONS: {

                AgendaWithSessions agenda = this.getAgenda().agenda;
                // A null agenda or a null session list adds nothing rather than failing.
                if (agenda != null) {
                    Iterable sessions = agenda.sessions;
                    if (sessions != null) {
                        Iterator sessionIterator = sessions.iterator();

                        while (sessionIterator.hasNext()) {
                            LocalSession session = (LocalSession) sessionIterator.next();
                            SessionModel model = new SessionModel();
                            // The id joins start time, end time and name with no separator, e.g.
                            // start 10, end 11 and name Keynote give 1011Keynote, so two sessions
                            // with the same start, end and name share an id.
                            String id = "" + session.startTime + session.endTime + session.name;
                            model.id(id);

                            model.mutate();
                            model.session = session;
                            model.mutate();
                            model.onClick = onArticleClick;
                            this.addInternal(model);
                        }
                    }
                }
                break;
            }

            case SPEAKRES: {
                Iterable speakers = this.getAgenda().speakers;
                if (speakers != null) {
                    Iterator speakerIterator = speakers.iterator();

                    while (speakerIterator.hasNext()) {
                        LocalSpeaker speaker = (LocalSpeaker) speakerIterator.next();
                        SpeakerModelItem model = new SpeakerModelItem();
                        // Speaker ids are the name followed by the start time, e.g. Host and 9
                        // give Host9.
                        model.id(speaker.name + speaker.startTime);
                        model.mutate();
                        model.speaker = speaker;
                        // Speaker mode requires a non-null onSpeakerClick; if it is null, throwNpe
                        // throws a NullPointerException at the first speaker.
                        if (onSpeakerClick == null) {
                            Intrinsics.throwNpe();
                        }
                        model.mutate();
                        model.clickHandler = onSpeakerClick;
                        this.addInternal(model);
                    }
                }
                break;
            }

            default:
                break;
        }

    }

    /**
     * Kotlin default-argument constructor: when bit 2 of mask is set, onSpeakerClick is replaced
     * by null, so a controller made this way throws if it builds speaker rows.
     */
    public SessionsController(Function1 onArticleClick, Function1 onSpeakerClick, int mask, DefaultConstructorMarker marker) {
        this(onArticleClick, (mask & 2) != 0 ? null : onSpeakerClick);
    }

    public final RunningAgenda getAgenda() {
        return (RunningAgenda) ((ObservableProperty) this.agenda$delegate).getValue(this, $$delegatedProperties[0]);
    }

    public final void setAgenda(RunningAgenda agenda) {
        Intrinsics.checkParameterIsNotNull(agenda, "<set-?>");
        ((ObservableProperty) this.agenda$delegate).setValue(this, $$delegatedProperties[0], agenda);
    }

    public SessionsController(Function1<? super Integer, Unit> onArticleClick, Function1<? super Integer, Unit> onSpeakerClick) {
        super();
        this.onArticleClick = (Function1<Integer, Unit>) onArticleClick;
        this.onSpeakerClick = (Function1<Integer, Unit>) onSpeakerClick;
        // The initial value is in SESSIONS mode with reminder status DISABLED, so the first build
        // takes the session branch.
        this.agenda$delegate = b0.a(this, new RunningAgenda(false, null, null, LiveAgendaPresenter.AgendaDisplayMode.SESSIONS, ReminderStatus.DISABLED));
    }
}
