// Stands in for AndroidX Fragment's FragmentManagerImpl under its R8-shortened name, with the internals
// MainActivity touches, each handed on to the real FragmentManager's public API: m (the back stack, one
// entry per back-stack entry at the time the wrapper is made), f() (execPendingActions) and
// a(name, id, flags) (popBackStackImmediate).
package g.n.a;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class j_2 extends i_2 {
    public final ArrayList<a> m = new ArrayList<>();

    public j_2(FragmentManager manager) {
        super(manager);
        // m is filled once, here, so entries pushed or popped afterwards never show in it.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            m.add(new a(manager.getBackStackEntryAt(i)));
        }
    }

    /** Runs the pending transactions (execPendingActions). */
    public boolean f() {
        return manager.executePendingTransactions();
    }

    /** popBackStackImmediate(name, id, flags): with id -1 pops by name, else by id. */
    public boolean a(String name, int id, int flags) {
        if (id >= 0) {
            return manager.popBackStackImmediate(id, flags);
        }
        return manager.popBackStackImmediate(name, flags);
    }
}
