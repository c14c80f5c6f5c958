/*
 * Closed set of load states. Loading, Success and Done are shared singletons, Failure carries its
 * error, and ErrorWithThrowable takes a throwable. Every subclass calls super(null), which
 * resolves to the DefaultConstructorMarker constructor.
 */
package app.committee;

import m.s.c.i_2;

public abstract class LoadState {

    public LoadState() {
    }

    public LoadState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class ErrorWithThrowable extends LoadState {
        public ErrorWithThrowable(Throwable th) {
            super(null);
            if (th == null) {
                i_2.a("e");
                throw null;
            }
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends LoadState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Failure extends LoadState {
        public final h.d.a.c.d.f_2 error;

        /**
         * A null error is rejected before the field is assigned, so getError never returns null on
         * a constructed Failure.
         */
        public Failure(h.d.a.c.d.f_2 error) {
            super(null);
            if (error == null) {
                i_2.a("e");
                throw null;
            }
            this.error = error;
        }

        public final h.d.a.c.d.f_2 getError() {
            return this.error;
        }
    }

    public static final class Done extends LoadState {
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }

}
