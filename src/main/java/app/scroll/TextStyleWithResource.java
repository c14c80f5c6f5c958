package app.scroll;

import android.widget.TextView;

public final class TextStyleWithResource extends m.s.c.j_2 implements m.s.b.b {
    
    public TextStyleWithResource(m.s.b.b action, int i) {
        super(1);
        this.action = action;
        this.textResId = i;
    }
    
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            // The action runs first, so the text from textResId replaces any text the action set.
            // A null receiver throws.
            this.action.invoke(textView);
            textView.setText(this.textResId);
            return m.m_2.a;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final m.s.b.b action;
    public final int textResId;
}
