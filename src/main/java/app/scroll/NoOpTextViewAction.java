/*
 * Function on a TextView that returns Unit without touching the view, for use as the style action
 * when no styling is wanted; instance and INSTANCE hold the same shared object.
 */
package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction() {
        super(1);
    }
    
    public static final NoOpTextViewAction instance = new NoOpTextViewAction();
    public static final NoOpTextViewAction INSTANCE = instance;
}
