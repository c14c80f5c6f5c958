/*
 * Logs each auto-update tick at debug level through Timber, with the tick number in the message; a
 * value that is not a Long fails the cast.
 */
package app.livestream;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AutoUpdateLogger<T> implements Consumer {
    public static final AutoUpdateLogger INSTANCE = new AutoUpdateLogger<>();

    @Override
    public void accept(Object o) {
        String message = "Running auto update #" + (Long) o;
        Object[] args = new Object[0];
        Timber.d(message, args);
    }
}
