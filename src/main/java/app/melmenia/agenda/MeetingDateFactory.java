/*
 * Provides the meeting date for injection by reading it from the arguments of the AgendaFragment
 * that fragmentProvider returns. This passes the date chosen in newInstance on to AgendaViewModel.
 */
package app.melmenia.agenda;

import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class MeetingDateFactory implements Factory<LocalDate> {
    public final Provider<AgendaFragment> fragmentProvider;

    public MeetingDateFactory(Provider<AgendaFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LocalDate get() {
        AgendaFragment fragment = fragmentProvider.get();
        // Parsing happens on every get call. A malformed argument throws here, before any view
        // model is built.
        LocalDate meetingDate = AgendaArguments.Companion.getMeetingDate(fragment);
        b0.a(meetingDate, "Cannot return null from a non-@Nullable @Provides method");
        return meetingDate;
    }
}
