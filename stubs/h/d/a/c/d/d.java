// Stand-in for Google Play services' GooglePlayServicesUtil (R8-shortened name), which no registry serves; Play
// services is a device service. Its error dialog asks the user to update Play services in the store.
package h.d.a.c.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class d {
    private d() {
    }

    /**
     * getErrorDialog: the dialog for a repairable error, here the update one whatever the errorCode; its button
     * opens Play services in the store (for a result with requestCode), and cancelling it goes to cancelListener.
     */
    public static Dialog a(int errorCode, Activity activity, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The texts are fixed English, whereas the dialogs of Play services are localized.
        return new AlertDialog.Builder(activity)
                .setTitle("Update Google Play services")
                .setMessage("This app won't run unless you update Google Play services.")
                .setPositiveButton("Update", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")), requestCode))
                .setOnCancelListener(cancelListener)
                .create();
    }
}
