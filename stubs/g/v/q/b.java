// Stand-in for the R8-shortened name of Room's androidx.room.util.DBUtil as the decompiled DAOs call it;
// hands on to the served Room.
package g.v.q;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b {
    private b() {
    }

    public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
