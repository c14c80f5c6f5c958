package app.livestream;

/**
 * Adapts an m.s.b.a action to l.a.i0.a; run() calls b().
 */
public final class ActionRunner implements l.a.i0.a {
    public final m.s.b.a action;

    public ActionRunner(m.s.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.b();
    }
}
