// Stands in for AppCompat's AlertDialog under its R8-shortened name g.b.k.k_2 (used by DebugActivity):
// the nested builder `a` is the real androidx.appcompat.app.AlertDialog.Builder, with the short-named
// members the caller uses handing on to the real ones.
package g.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class k_2 {

    private k_2() {
    }

    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(context);
        }

        public a b(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a a(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public AlertDialog c() {
            return show();
        }
    }
}
