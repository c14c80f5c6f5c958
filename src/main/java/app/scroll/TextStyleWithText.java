package app.scroll;

import android.widget.TextView;

public final class TextStyleWithText extends m.s.c.j_2 implements m.s.b.b {
    
    public TextStyleWithText(m.s.b.b action, CharSequence charSequence) {
        super(1);
        this.action = action;
        this.text = charSequence;
    }
    
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            // The action runs before setText, so text replaces anything the action wrote. A null
            // receiver ends in an exception.
            this.action.invoke(textView);
            textView.setText(this.text);
            return m.m_2.a;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final m.s.b.b action;
    public final CharSequence text;
}
