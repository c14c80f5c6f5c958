package app.livestream;

/**
 * Adapts kotlin.jvm.functions.Function1 to io.reactivex.functions.Consumer and discards the result of invoke.
 */
public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
}
