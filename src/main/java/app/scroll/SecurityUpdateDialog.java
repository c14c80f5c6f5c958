/*
 * Dialog fragment that tells the user a security update is needed and offers to confirm or exit
 * the app. Its two buttons carry SecurityUpdateButtonListener, with selector 0 for confirm and 1
 * for exit. These report to a SecurityUpdateListener on the target fragment or else the host
 * activity. It doesn't override onCancel, so a cancel outside the buttons reports nothing.
 */
package app.scroll;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public final class SecurityUpdateDialog extends BaseDialogFragment {
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(de.privirel.android.R.string.security_update_needed_message).setPositiveButton(de.privirel.android.R.string.security_update_confirm, new SecurityUpdateButtonListener(0, this)).setNegativeButton(de.privirel.android.R.string.security_update_exit_app, new SecurityUpdateButtonListener(1, this)).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont\u2026  }\n            .create()");
        return dialog;
    }
    
    @Override
    public void clearViews() {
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
    
    public interface SecurityUpdateListener {
        void onConfirm();
        
        void onExit();
    }
}
