/*
 * Epoxy model for a group title row: createHolder supplies a GroupTitleHolder, and bind copies
 * groupText into its title TextView with no click handling. groupText must be set before bind, and
 * the holder passed in must be the one createHolder made, since bind casts it to GroupTitleHolder.
 */
package app.base;

import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;

public class SelectableValuesGroupBaseModel extends TagBoundEpoxyModel<AnkoHolder> {
    public String groupText;

    @Override
    public void bind(AnkoHolder ankoHolder) {
        // Any holder other than GroupTitleHolder fails this cast with ClassCastException.
        GroupTitleHolder holder = (GroupTitleHolder) ankoHolder;
        if (holder != null) {
            TextView textView = holder.groupTitleText;
            if (textView != null) {
                String str = this.groupText;
                if (str != null) {
                    textView.setText(str);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupText");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupTitleText");
                throw null;
            }
        } else {
            m.s.c.i_2.a("layout");
            throw null;
        }
    }

    @Override
    public AnkoHolder createHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            return new GroupTitleHolder(viewGroup);
        }
        m.s.c.i_2.a("parent");
        throw null;
    }
}
