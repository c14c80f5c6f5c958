// Stands in for AndroidX Fragment's BackStackRecord under its R8-shortened name: one back-stack entry
// of the wrapper g.n.a.j_2.
package g.n.a;

import androidx.fragment.app.FragmentManager;

public final class a {
    public final FragmentManager.BackStackEntry entry;

    public a(FragmentManager.BackStackEntry entry) {
        this.entry = entry;
    }
}
