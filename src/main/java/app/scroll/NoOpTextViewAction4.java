package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction4 extends m.s.c.j_2 implements m.s.b.b {
    /**
     * No change is made to the TextView. Passing null ends in an exception.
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
    
    public NoOpTextViewAction4() {
        super(1);
    }
    
    public static final NoOpTextViewAction4 instance = new NoOpTextViewAction4();
}
