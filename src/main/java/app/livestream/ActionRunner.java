package app.livestream;

/**
 * Adapts a Function0 action to io.reactivex.functions.Action; run() calls invoke().
 */
public final class ActionRunner implements io.reactivex.functions.Action {
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunner(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
