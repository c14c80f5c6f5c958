/*
 * Function that runs a given style action on a TextView and then sets the text from a string
 * resource id. Because of this order the resource text replaces any text the action set, while the
 * action's other styling remains.
 */
package app.scroll;

import android.widget.TextView;

public final class TextStyleWithResource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public TextStyleWithResource(kotlin.jvm.functions.Function1 action, int i) {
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
