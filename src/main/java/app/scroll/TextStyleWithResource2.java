/*
 * Function that applies the given action to a TextView first and then sets its text from a string
 * resource id, so the id's text always ends up shown, with the action's other styling kept.
 */
package app.scroll;

import android.widget.TextView;

public final class TextStyleWithResource2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public TextStyleWithResource2(kotlin.jvm.functions.Function1 action, int i) {
        super(1);
        this.action = action;
        this.textResId = i;
    }
    
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            this.action.invoke(textView);
            textView.setText(this.textResId);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final kotlin.jvm.functions.Function1 action;
    public final int textResId;
}
