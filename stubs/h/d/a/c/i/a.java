// Stand-in for Google Play services' ProviderInstaller (R8-shortened name), which no registry serves; Play
// services is a device service. The platform's security provider is taken as up to date, so installIfNeeded
// reports success by returning normally.
package h.d.a.c.i;

import android.content.Context;

import h.d.a.c.d.e_2;
import h.d.a.c.d.f_2;

public final class a {
    /** Null: the provider is installed. Only a test sets it (an f_2 or e_2), to have installIfNeeded throw it. */
    public static Exception failure;

    private a() {
    }

    /** installIfNeeded: returns when the security provider is installed (always, unless a test set a failure). */
    public static void a(Context context) throws f_2, e_2 {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (failure instanceof f_2) {
            throw (f_2) failure;
        }
        if (failure instanceof e_2) {
            throw (e_2) failure;
        }
    }
}
