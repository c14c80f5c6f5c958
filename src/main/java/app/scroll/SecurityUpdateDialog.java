package app.scroll;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public final class SecurityUpdateDialog extends BaseDialogFragment {
    
    /**
     * Selector 0 on the positive button confirms and selector 1 exits; both go to the listener
     * that SecurityUpdateButtonListener finds.
     */
    @Override
    public Dialog g(Bundle bundle) {
        Context context = l();
        // Without a context from l(), no dialog is built and the call ends in an exception.
        if (context == null) {
            m.s.c.i_2.a();
            throw null;
        }
        g.b.k.k_2 dialog = new g.b.k.k_2.a(context).a(de.privirel.android.R.string.security_update_needed_message).b(de.privirel.android.R.string.security_update_confirm, new SecurityUpdateButtonListener(0, this)).a(de.privirel.android.R.string.security_update_exit_app, new SecurityUpdateButtonListener(1, this)).a();
        m.s.c.i_2.a(dialog, "AlertDialog.Builder(cont\u2026  }\n            .create()");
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
    public void B() {
        super.B();
        clearViews();
    }
    
    public HashMap viewCache;
    
    public interface SecurityUpdateListener {
        void onConfirm();
        
        void onExit();
    }
}
