// Stands in for AndroidX Fragment's FragmentManager under its R8-shortened name, as MainActivity reaches
// it through FragmentActivity.l() (= getSupportFragmentManager()): a thin wrapper of the real manager.
package g.n.a;

import androidx.fragment.app.FragmentManager;

public class i_2 {
    public final FragmentManager manager;

    public i_2(FragmentManager manager) {
        this.manager = manager;
    }
}
