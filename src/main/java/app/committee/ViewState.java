package app.committee;

import java.util.Objects;

/**
 * {@link ViewState} is an abstraction describing the current state of the UI. It is used to
 * represent the background's state in the UI, primarily to show a loading indicator/progress
 * overlay when data is loading, an error, and the actual data.
 *
 * @param <T> The actual data.
 */
public abstract class ViewState<T> {
    /**
     * Loading and Idle each have a shared INSTANCE, while Error and Loaded carry a value and
     * compare by it.
     */
    public ViewState() {}

    /** Data is being loaded in the background.  */
    public static final class Loading extends ViewState {
        /**
         * Loading and Idle don't override equals, so compare against INSTANCE or use instanceof; a
         * new Loading() is a separate instance.
         */
        public static final ViewState.Loading INSTANCE = new ViewState.Loading();

        public Loading() {
            super();
        }
    }

    /** No data is being loaded in the background.  */
    public static final class Idle extends ViewState {
        public static final ViewState.Idle INSTANCE = new ViewState.Idle();

        public Idle() {
            super();
        }
    }

    /** An error happened during the loading of data.  */
    public static final class Error extends ViewState {
        public final Throwable error;

        public Error(Throwable error) {
            super();
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            // Two errors are equal when they wrap equal Throwables. Throwable doesn't override
            // equals, so only the same exception instance matches.
            if (this != o) {
                if (o instanceof ViewState.Error) {
                    ViewState.Error other = (ViewState.Error) o;
                    if (Objects.equals(error, other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable error = this.error;
            // Kept consistent with equals, and a null error hashes to 0.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }

    /** The loaded, actual data.  */
    public static final class Loaded<T> extends ViewState<T> {
        public final T data;

        public Loaded(T data) {
            super();
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // The instanceof check ignores the type parameter, so only the data decides
                // equality.
                if (o instanceof ViewState.Loaded) {
                    ViewState.Loaded other = (ViewState.Loaded) o;
                    if (Objects.equals(data, other.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Loaded(data=" + data + ")";
        }
    }
}
