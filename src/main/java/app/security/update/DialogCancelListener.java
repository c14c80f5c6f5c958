/*
 * When a dialog is cancelled, shows a GooglePlayServicesDialog through the support fragment
 * manager of the activity that owns the given SecurityUpdateHost.
 */
package app.security.update;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.scroll.BaseDialogFragment;
import app.scroll.GooglePlayServicesDialog;

import de.privirel.android.screens.base.activity.FragmentActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final FragmentActivity.SecurityUpdateHost host;

    public DialogCancelListener(FragmentActivity.SecurityUpdateHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseDialogFragment dialog = new GooglePlayServicesDialog();
        // this$0 is the enclosing FragmentActivity of the SecurityUpdateHost instance.
        FragmentManager fragmentManager = host.this$0.getSupportFragmentManager();
        // The dialog class name serves as the fragment tag, so the shown dialog can be found again
        // by that tag.
        dialog.show(fragmentManager, GooglePlayServicesDialog.class.getName());
    }
}
