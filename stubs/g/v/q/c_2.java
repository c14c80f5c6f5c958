// Stand-in for the R8-shortened name of Room's androidx.room.util.StringUtil as the decompiled DAOs call
// it; hands on to the served Room.
package g.v.q;

import androidx.room.util.StringUtil;

public final class c_2 {
    private c_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
