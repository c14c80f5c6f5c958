/*
 * Handles both buttons of the security update dialog, choosing the call by the selector fixed at
 * construction. Either way it looks for a SecurityUpdateListener first on the dialog's target
 * fragment, then on its host activity. On the first one found it calls onConfirm for selector 0 or
 * onExit for selector 1. When neither implements the interface, the click has no effect beyond the
 * dialog's own dismissal.
 */
package app.scroll;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** Button handler of {@link SecurityUpdateDialog}: selector 0 confirms, 1 exits; the parent fragment or activity is notified. */
public final class SecurityUpdateButtonListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        SecurityUpdateDialog.SecurityUpdateListener securityUpdateListener;
        // target is kept as Object and cast to SecurityUpdateDialog on each click, so a listener
        // built with another target fails with ClassCastException.
        int mode = this.selector;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            Fragment fragment = ((SecurityUpdateDialog) this.target).getTargetFragment();
            // A target fragment that doesn't implement the interface counts as absent, so the
            // activity is still reached; a fragment listener takes precedence over the activity.
            securityUpdateListener = (SecurityUpdateDialog.SecurityUpdateListener) (!(fragment instanceof SecurityUpdateDialog.SecurityUpdateListener) ? null : fragment);
            if (securityUpdateListener == null) {
                androidx.fragment.app.FragmentActivity activity = ((SecurityUpdateDialog) this.target).getActivity();
                securityUpdateListener = (SecurityUpdateDialog.SecurityUpdateListener) (!(activity instanceof SecurityUpdateDialog.SecurityUpdateListener) ? null : activity);
                if (securityUpdateListener == null) {
                    return;
                }
            }
            securityUpdateListener.onExit();
            return;
        }
        Fragment fragment2 = ((SecurityUpdateDialog) this.target).getTargetFragment();
        securityUpdateListener = (SecurityUpdateDialog.SecurityUpdateListener) (!(fragment2 instanceof SecurityUpdateDialog.SecurityUpdateListener) ? null : fragment2);
        if (securityUpdateListener == null) {
            androidx.fragment.app.FragmentActivity activity2 = ((SecurityUpdateDialog) this.target).getActivity();
            securityUpdateListener = (SecurityUpdateDialog.SecurityUpdateListener) (!(activity2 instanceof SecurityUpdateDialog.SecurityUpdateListener) ? null : activity2);
            if (securityUpdateListener == null) {
                return;
            }
        }
        securityUpdateListener.onConfirm();
    }
    
    public final int selector;
    public final Object target;
    
    public SecurityUpdateButtonListener(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }
}
