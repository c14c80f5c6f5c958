/*
 * Function that accepts a non-null TextView, changes nothing on it and returns Unit, serving as an
 * empty style action through its shared instance.
 */
package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction3() {
        super(1);
    }
    
    public static final NoOpTextViewAction3 instance = new NoOpTextViewAction3();
}
