package app.scroll;

import android.widget.Button;

public final class ButtonStyleWithResource extends m.s.c.j_2 implements m.s.b.b {
    
    public ButtonStyleWithResource(m.s.b.b action, int i) {
        super(1);
        this.action = action;
        this.textResId = i;
    }
    
    @Override
    public Object invoke(Object obj) {
        Button button = (Button) obj;
        if (button != null) {
            // The action runs before setText, so the button ends up showing textResId whatever the
            // action set.
            this.action.invoke(button);
            button.setText(this.textResId);
            return m.m_2.a;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final m.s.b.b action;
    public final int textResId;
}
