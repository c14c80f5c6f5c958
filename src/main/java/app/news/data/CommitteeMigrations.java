/*
 * Upgrades the Room database from schema version 1 to 2 by rebuilding committee_members: a new
 * table with the version 2 columns is filled from the old one, the old one is dropped, the new one
 * takes its name, and the committeeId index is created again.
 */
package app.news.data;

public final class CommitteeMigrations {
    public static final androidx.room.migration.Migration MIGRATION_1_2;

    static {
        MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                if (database == null) {
                    m.s.c.i_2.a("database");
                    throw null;
                }
                androidx.sqlite.db.SupportSQLiteDatabase db = database;
                db.execSQL("CREATE TABLE IF NOT EXISTS `committee_members_tmp` (`memberId` INTEGER NOT NULL, `committeeId` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `party` TEXT NOT NULL, `land` TEXT NOT NULL, `chairman` INTEGER NOT NULL, `viceChairman` INTEGER NOT NULL, `committeeMembershipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);");
                // SELECT * copies by position, so this needs the old table to hold the same ten
                // columns in this order; any other column count makes the insert fail.
                db.execSQL("INSERT INTO committee_members_tmp SELECT * FROM committee_members;");
                db.execSQL("DROP TABLE committee_members;");
                db.execSQL("ALTER TABLE committee_members_tmp RENAME to committee_members;");
                // Dropping the old table also dropped its indexes, so the index is built again on
                // the renamed table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_committee_members_committeeId` ON `committee_members` (`committeeId`)");
            }
        };
    }
}
