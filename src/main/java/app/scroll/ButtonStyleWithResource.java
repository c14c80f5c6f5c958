/*
 * Function that styles a Button by running the given action on it and then setting its text from a
 * string resource id, so this text replaces any text the action set while the action's other
 * styling stays.
 */
package app.scroll;

import android.widget.Button;

public final class ButtonStyleWithResource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public ButtonStyleWithResource(kotlin.jvm.functions.Function1 action, int i) {
        super(1);
        this.action = action;
        this.textResId = i;
    }
    
    @Override
    public Object invoke(Object obj) {
        Button button = (Button) obj;
        if (button != null) {
            this.action.invoke(button);
            button.setText(this.textResId);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final kotlin.jvm.functions.Function1 action;
    public final int textResId;
}
