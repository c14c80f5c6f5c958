/*
 * Epoxy model for one selectable value row: createHolder supplies a SelectableValueHolder, and
 * bind writes valueText into that holder's TextView and sets a click handler on the row through
 * ViewUtils.onClick. onValueClick forwards to onClick when one is set and does nothing otherwise.
 */
package app.base;

import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

public class SelectableValueBaseModel extends TagBoundEpoxyModel<AnkoHolder> {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public String valueText;

    @Override
    public void bind(AnkoHolder ankoHolder) {
        // The cast holds because createHolder only returns SelectableValueHolder; any other holder
        // type would fail with ClassCastException.
        SelectableValueHolder holder = (SelectableValueHolder) ankoHolder;
        if (holder != null) {
            TextView textView = holder.valueTitleText;
            if (textView != null) {
                // valueText must be set before bind; a null value ends in an
                // uninitialized-property exception.
                String str = this.valueText;
                if (str != null) {
                    textView.setText(str);
                    ViewUtils.onClick(holder.getItemView(), null, new SelectableValueLambda(this, null), 1);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueText");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueTitleText");
            throw null;
        }
        m.s.c.i_2.a("layout");
        throw null;
    }

    public void onValueClick() {
        if (this.onClick != null) {
            this.onClick.invoke();
        }
    }

    @Override
    public AnkoHolder createHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            return new SelectableValueHolder(viewGroup);
        }
        m.s.c.i_2.a("parent");
        throw null;
    }
}
