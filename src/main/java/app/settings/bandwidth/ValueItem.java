/*
 * Epoxy model for one cell in the value grids: it shows the value string and, when clickable, a
 * colored background and a click action. bind fills the ValueLayout that createHolder makes and
 * picks one of three looks from clickable and highlighted. value must be set before bind.
 */
package app.settings.bandwidth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import kotlin.Unit;

public class ValueItem extends TagBoundEpoxyModel<AnkoHolder> {
    /**
     * Both flags default to true, so an item left unconfigured binds as clickable and highlighted.
     */
    public boolean clickable = true;
    public boolean highlighted = true;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    /**
     * bind throws UninitializedPropertyAccessException if this is still null.
     */
    public String value;

    @Override
    public void bind(AnkoHolder ankoHolder) {
        ValueLayout valueLayout = (ValueLayout) ankoHolder;
        if (valueLayout == null) {
            m.s.c.i_2.a("layout");
            throw null;
        }
        TextView valueText = valueLayout.valueText;
        if (valueText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueText");
            throw null;
        }
        String str = this.value;
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("value");
            throw null;
        }
        valueText.setText(str);
        // There are three looks. Clickable and highlighted gives an accent background with white
        // text; clickable alone gives window_background with default_text; not clickable gives
        // window_background with light text.
        if (this.clickable) {
            if (this.highlighted) {
                ViewUtils.setBackgroundRes((View) valueText, R.color.accent);
                ViewUtils.setTextColorRes(valueText, R.color.white);
            } else {
                ViewUtils.setBackgroundRes((View) valueText, R.color.window_background);
                ViewUtils.setTextColorRes(valueText, R.color.default_text);
            }
            ViewUtils.launchOnClick(valueText, null, new ValueItem$bind$1(null, this), 1);
        } else {
            ViewUtils.setBackgroundRes((View) valueText, R.color.window_background);
            ViewUtils.setTextColorRes(valueText, R.color.light);
            // Clearing the listener matters because Epoxy reuses holders: a view last bound to a
            // clickable item would otherwise keep that item's handler.
            valueText.setOnClickListener(null);
        }
    }

    public void onValueClick() {
        // A null onClick makes the click do nothing.
        if (this.onClick != null) {
            this.onClick.invoke();
        }
    }

    @Override
    public AnkoHolder createHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            return new ValueLayout(viewGroup);
        }
        m.s.c.i_2.a("parent");
        throw null;
    }
}
