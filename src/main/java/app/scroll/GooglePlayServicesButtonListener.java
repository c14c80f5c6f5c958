/*
 * Handles both buttons of the Google Play services dialog, choosing its behavior by the selector
 * fixed at construction. Selector 0 looks for a GooglePlayServicesListener first on the dialog's
 * target fragment, then on its activity, and calls onResolve on the first one found. Selector 1
 * forwards to the dialog's onCancel, which reports onDismiss the same way.
 */
package app.scroll;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** Button handler of {@link GooglePlayServicesDialog}: selector 0 resolves, 1 cancels the dialog. */
public final class GooglePlayServicesButtonListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        GooglePlayServicesDialog.GooglePlayServicesListener googlePlayServicesListener;
        int mode = this.selector;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            GooglePlayServicesDialog dialog = (GooglePlayServicesDialog) this.target;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialog");
            dialog.onCancel(dialogInterface);
            return;
        }
        Fragment fragment = ((GooglePlayServicesDialog) this.target).getTargetFragment();
        // A target fragment that doesn't implement the listener counts as absent, so the activity
        // is tried; if neither implements it, the click does nothing beyond the dialog's own
        // dismissal.
        googlePlayServicesListener = (GooglePlayServicesDialog.GooglePlayServicesListener) (!(fragment instanceof GooglePlayServicesDialog.GooglePlayServicesListener) ? null : fragment);
        if (googlePlayServicesListener == null) {
            androidx.fragment.app.FragmentActivity activity = ((GooglePlayServicesDialog) this.target).getActivity();
            googlePlayServicesListener = (GooglePlayServicesDialog.GooglePlayServicesListener) (!(activity instanceof GooglePlayServicesDialog.GooglePlayServicesListener) ? null : activity);
            if (googlePlayServicesListener == null) {
                return;
            }
        }
        googlePlayServicesListener.onResolve();
    }
    
    public final int selector;
    public final Object target;
    
    public GooglePlayServicesButtonListener(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }
}
