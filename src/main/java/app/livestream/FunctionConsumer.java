package app.livestream;

/**
 * Adapts m.s.b.b to l.a.i0.f_2 and discards the result of invoke.
 */
public final class FunctionConsumer implements l.a.i0.f_2 {
    public final m.s.b.b function;

    public FunctionConsumer(m.s.b.b function) {
        this.function = function;
    }

    @Override
    public final void c(Object o) {
        function.invoke(o);
    }
}
