/*
 * Binds a section header: createHolder makes a SectionHeaderHolder for the parent, and bind writes
 * titleText into that holder's TextView.
 */
package app.base;

import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;

import kotlin.jvm.internal.Intrinsics;

public class TitleModelBase extends TagBoundEpoxyModel<AnkoHolder> {
    public String titleText;

    @Override
    public void bind(AnkoHolder layout) {
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        // Assumes the holder came from createHolder; any other AnkoHolder fails the cast.
        SectionHeaderHolder holder = (SectionHeaderHolder) layout;

        TextView textView = holder.titleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }

        String str = titleText;
        // A null title or an unset TextView throws instead of showing an empty header.
        if (str != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }

    }

    @Override
    public AnkoHolder createHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new SectionHeaderHolder(parent);
    }
}
