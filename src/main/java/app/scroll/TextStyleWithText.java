/*
 * Function that runs a given style action on a TextView and then sets a fixed CharSequence as its
 * text, so this text replaces any text the action set while the action's other styling stays.
 */
package app.scroll;

import android.widget.TextView;

public final class TextStyleWithText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public TextStyleWithText(kotlin.jvm.functions.Function1 action, CharSequence charSequence) {
        super(1);
        this.action = action;
        this.text = charSequence;
    }
    
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            this.action.invoke(textView);
            textView.setText(this.text);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public final kotlin.jvm.functions.Function1 action;
    public final CharSequence text;
}
