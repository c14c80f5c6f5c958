/*
 * Declares the storage operations for committee member filters and builds two compound operations
 * on top of them. deleteCommittee drops a committee's stored row and promotes its temporary row in
 * its place. activateFilter makes the temporary row a copy of the stored one, or removes the
 * temporary row when nothing is stored. Both cast this to CommitteeMembersFilterDaoImpl to reach
 * its database, converters and statements, so they work only on that subclass, which also wraps
 * each of them in one transaction.
 */
package app.news.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import io.reactivex.Flowable;
import androidx.room.util.CursorUtil;

public abstract class CommitteeMembersFilterDao {
    public abstract void insert(@NonNull CommitteeMembersFilter committeeMember);

    public abstract void deleteByIdAndTemp(@NonNull String committeeId, boolean temp);

    @NonNull
    public abstract Flowable<List<CommitteeMembersFilter>> observeByIdAndTemp(@NonNull String committeeId, boolean temp);

    /**
     * The delete has to run first. After it, only the temp = 1 row is left, so the toggle below
     * turns that row into temp = 0. Without the delete, the stored row would flip to temporary at
     * the same moment.
     */
    public void deleteCommittee(@NonNull String committeeId) {
        this.deleteByIdAndTemp(committeeId, false);
        // Flip the temp flag of the remaining rows of this committee
        CommitteeMembersFilterDaoImpl impl = (CommitteeMembersFilterDaoImpl) this;
        impl.database.assertNotSuspendingTransaction();
        // Binds the committee id to the toggle statement's single placeholder. The statement goes
        // back to the pool in finally, even when the update throws.
        SupportSQLiteStatement stmt = impl.toggleTempStatement.acquire();
        stmt.bindString(1, committeeId);
        impl.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
            impl.toggleTempStatement.release(stmt);
        }
    }

    public void activateFilter(@NonNull String committeeId) {
        CommitteeMembersFilter filter = null;
        // Look up the stored (non-temporary) filter of this committee
        CommitteeMembersFilterDaoImpl impl = (CommitteeMembersFilterDaoImpl) this;
        // temp = 0 is part of the SQL, so the temporary row is never read here; only the first
        // matching row is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM committee_members_filter WHERE id = ? AND `temp` = 0", 1);
        query.bindString(1, committeeId);
        impl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
            int partiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parties");
            int functionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "functions");
            int landIndex = CursorUtil.getColumnIndexOrThrow(cursor, "land");
            if (cursor.moveToFirst()) {
                filter = new CommitteeMembersFilter(cursor.getString(idIndex), cursor.getInt(tempIndex) != 0, impl.converters.stringToSet(cursor.getString(partiesIndex)), impl.converters.stringToSet(cursor.getString(functionsIndex)), cursor.getString(landIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Example: a stored filter with parties {A} produces a temporary row with parties {A}.
        // When there is no stored row, the committee's temporary row is deleted instead.
        if (filter != null) {
            this.insert(filter.copy(filter.id, true, filter.parties, filter.functions, filter.land));
        } else {
            this.deleteByIdAndTemp(committeeId, true);
        }
    }
}
