/*
 * Passes any view state other than Idle, so observeRunningAgenda handles Loading, Loaded and Error
 * states and never sees Idle.
 */
package app.livestream;

import app.committee.ViewState;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class LoadedStateFilter<T> implements Predicate {
    public static final LoadedStateFilter INSTANCE = new LoadedStateFilter<>();

    @Override
    public boolean test(Object o) {
        ViewState state = (ViewState) o;
        return !Objects.equals(state, ViewState.Idle.INSTANCE);
    }
}
