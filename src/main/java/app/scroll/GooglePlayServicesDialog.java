/*
 * Dialog fragment that tells the user of a Google Play services problem and offers to resolve it
 * or cancel. Its buttons carry GooglePlayServicesButtonListener, with selector 0 for resolve and 1
 * for cancel. Both outcomes reach a GooglePlayServicesListener found on the target fragment or
 * else the host activity. A cancel by button or by the system's cancel path ends in onCancel,
 * which calls onDismiss.
 */
package app.scroll;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class GooglePlayServicesDialog extends BaseDialogFragment {
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // getContext is null until the fragment is attached, so the dialog can only be built after
        // show has added it.
        Context context = getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(de.privirel.android.R.string.security_google_services_problem).setPositiveButton(de.privirel.android.R.string.security_google_services_problem_resolve, new GooglePlayServicesButtonListener(0, this)).setNegativeButton(de.privirel.android.R.string.general_cancel, new GooglePlayServicesButtonListener(1, this)).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont\u2026  }\n            .create()");
        return dialog;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            GooglePlayServicesListener googlePlayServicesListener;
            Fragment fragment = getTargetFragment();
            googlePlayServicesListener = (GooglePlayServicesListener) (!(fragment instanceof GooglePlayServicesListener) ? null : fragment);
            if (googlePlayServicesListener == null) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                googlePlayServicesListener = (GooglePlayServicesListener) (!(activity instanceof GooglePlayServicesListener) ? null : activity);
                // With no listener on either host, the cancel goes unreported.
                if (googlePlayServicesListener == null) {
                    return;
                }
            }
            googlePlayServicesListener.onDismiss();
            return;
        }
        m.s.c.i_2.a("dialog");
        throw null;
    }
    
    @Override
    public void clearViews() {
        // Clearing is skipped while viewCache is null.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
    
    public HashMap viewCache;
    
    public interface GooglePlayServicesListener {
        void onDismiss();
        
        void onResolve();
    }
}
