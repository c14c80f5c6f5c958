/*
 * Function on a TextView that leaves the view unchanged and returns Unit, for callers needing a
 * style action that applies nothing; one shared instance is kept.
 */
package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction2() {
        super(1);
    }
    
    public static final NoOpTextViewAction2 instance = new NoOpTextViewAction2();
}
