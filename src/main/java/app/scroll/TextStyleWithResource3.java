/*
 * Function that lets a given action style a TextView, then sets the text from a string resource
 * id. Running setText last means this resource's text overrides whatever text the action may have
 * set.
 */
package app.scroll;

import android.widget.TextView;

public final class TextStyleWithResource3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public TextStyleWithResource3(kotlin.jvm.functions.Function1 action, int i) {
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
