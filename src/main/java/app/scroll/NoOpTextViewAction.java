package app.scroll;

import android.widget.TextView;

public final class NoOpTextViewAction extends m.s.c.j_2 implements m.s.b.b {
    /**
     * Leaves the TextView unchanged. A null receiver ends in an exception instead.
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
    
    public NoOpTextViewAction() {
        super(1);
    }
    
    public static final NoOpTextViewAction instance = new NoOpTextViewAction();
}
