/*
 * Base for dialog fragments: show adds the fragment through its own transaction, and onDestroyView
 * runs clearViews after the superclass teardown so subclasses can drop cached views.
 */
package app.scroll;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    
    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String str) {
        if (manager != null) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
            transaction.add(this, str);
            // Committing with state loss allowed lets the dialog be shown after the host has saved
            // its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
            return;
        }
        m.s.c.i_2.a("manager");
        throw null;
    }
    
    /** Subclasses clear their cached views here. */
    public void clearViews() {
        throw null;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
