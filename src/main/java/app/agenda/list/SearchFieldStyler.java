/*
 * Singleton one-argument function that fills in a SearchBarView. It sets the view's transition
 * name for shared-element transitions and puts a search icon in front of its existing children. It
 * also gives the edit text a fixed id and makes the clear button run ClearTextCoroutine.
 */
package app.agenda.list;

import android.widget.ImageView;

import de.privirel.android.R;

import app.scroll.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFieldStyler extends Lambda implements Function1 {
    public static final SearchFieldStyler INSTANCE = new SearchFieldStyler();

    public SearchFieldStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a SearchBarView: any other type fails this cast, and null fails the
        // check below.
        SearchBarView searchBar = (SearchBarView) obj;
        if (searchBar == null) {
            Intrinsics.checkParameterIsNotNull(searchBar, "$receiver");
            throw null;
        }
        ViewCompat.setTransitionName(searchBar, "search_field");
        ImageView icon = new ImageView(searchBar.getContext());
        icon.setImageResource(R.drawable.ic_search_white);
        searchBar.addView(icon, 0);
        searchBar.getEditText().setId(R.id.search_text);
        ViewUtils.onClick(searchBar.getClearButton(), null, new ClearTextCoroutine(searchBar, null), 1);
        return Unit.INSTANCE;
    }
}
