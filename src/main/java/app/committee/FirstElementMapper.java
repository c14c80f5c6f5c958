package app.committee;

import java.util.List;

import io.reactivex.functions.Function;

import app.scroll.Optional;
import app.news.data.AgendaWithSessions;

/**
 * Maps a list to an {@link Optional} of its first element, or an absent one if the list is empty.
 */
public final class FirstElementMapper implements Function<List<AgendaWithSessions>, Optional<AgendaWithSessions>> {
    public static final FirstElementMapper INSTANCE = new FirstElementMapper();

    @Override
    public Optional<AgendaWithSessions> apply(List<AgendaWithSessions> list) {
        // Later elements are dropped, and an empty list gives absent instead of throwing.
        return list.isEmpty() ? Optional.Companion.empty() : Optional.Companion.of(list.get(0));
    }
}
