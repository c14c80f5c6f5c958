/*
 * Holds a group title row whose whole layout is one TextView, made by ViewUtils.textView with
 * GroupTitleStyler and kept in groupTitleText for binding; a null parent or context ends in a
 * throw.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;

import app.scroll.ViewUtils;

public final class GroupTitleHolder extends AnkoHolder {
    public TextView groupTitleText;

    public GroupTitleHolder(ViewGroup viewGroup) {
        super(viewGroup);
        if (viewGroup == null) {
            m.s.c.i_2.a("parent");
            throw null;
        }
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        if (ankoContext != null) {
            View textView = ViewUtils.textView(ankoContext, GroupTitleStyler.INSTANCE);
            // Kept so SelectableValuesGroupBaseModel.bind can set its text.
            this.groupTitleText = (TextView) textView;
            return textView;
        }
        m.s.c.i_2.a("ankoContext");
        throw null;
    }
}
