/*
 * Function on a TextView that does nothing and returns Unit, for use where a style action is
 * required but none is wanted; instance and INSTANCE hold the same shared object.
 */
package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction5() {
        super(1);
    }
    
    public static final NoOpTextViewAction5 instance = new NoOpTextViewAction5();
    public static final NoOpTextViewAction5 INSTANCE = instance;
}
