/*
 * Dialog cancel handler that responds to a dismissed dialog by showing a GooglePlayServicesDialog
 * through the splash activity's support fragment manager. It reaches the activity through the
 * enclosing activity reference held by the StateObserver passed in.
 */
package app.splash;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.scroll.BaseDialogFragment;
import app.scroll.GooglePlayServicesDialog;

import de.privirel.android.screens.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCancelListener implements DialogInterface.OnCancelListener {
    public final SplashActivity.StateObserver observer;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseDialogFragment dialog = new GooglePlayServicesDialog();
        FragmentManager fragmentManager = observer.this$0.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // The class name serves as the fragment tag, so the dialog can later be looked up under
        // that tag.
        dialog.show(fragmentManager, GooglePlayServicesDialog.class.getName());
    }

    public SplashCancelListener(SplashActivity.StateObserver observer) {
        this.observer = observer;
    }
}
