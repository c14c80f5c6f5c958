// Stand-in for an R8-merged class of library helpers (lifecycle-extensions ViewModelProviders.of,
// core-ktx bundleOf, Room's CursorUtil) as the decompiled Java calls it; each member hands on to the
// served library. The provider it returns also answers the short name a(Class) for get(Class).
package f.a.a.a;

import android.database.Cursor;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.util.CursorUtil;

import kotlin.Pair;

public final class a {
    private a() {
    }

    /** ViewModelProviders.of(activity, factory) */
    public static Provider a(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new Provider(activity.getViewModelStore(), factory);
    }

    /** ViewModelProviders.of(fragment, factory) */
    public static Provider a(Fragment fragment, ViewModelProvider.Factory factory) {
        return new Provider(fragment.getViewModelStore(), factory);
    }

    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** A ViewModelProvider whose get(Class) the callers reach as a(Class). */
    public static final class Provider extends ViewModelProvider {
        Provider(ViewModelStore store, Factory factory) {
            super(store, factory);
        }

        public <T extends ViewModel> T a(Class<T> modelClass) {
            return get(modelClass);
        }
    }
}
