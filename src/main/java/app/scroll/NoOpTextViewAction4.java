/*
 * Function on a TextView that applies no styling and returns Unit, for places that need an action
 * argument with no effect; one shared instance is kept.
 */
package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction4() {
        super(1);
    }
    
    public static final NoOpTextViewAction4 instance = new NoOpTextViewAction4();
}
