package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction3 extends m.s.c.j_2 implements m.s.b.b {
    /**
     * Leaves the view as it is. A null receiver ends in an exception instead.
     */
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            return m.m_2.a;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public NoOpTextViewAction3() {
        super(1);
    }
    
    public static final NoOpTextViewAction3 instance = new NoOpTextViewAction3();
}
