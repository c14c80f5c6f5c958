// Stand-in for the R8-shortened name of Room's RxRoom as the decompiled DAOs call it; hands on to
// androidx.room.RxRoom (itself a stand-in, see there).
package g.v;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class l_2 {
    private l_2() {
    }

    public static <T> Flowable<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return RxRoom.createFlowable(database, inTransaction, tableNames, callable);
    }
}
