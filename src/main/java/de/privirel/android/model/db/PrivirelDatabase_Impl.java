/*
 * Defines the Room-backed SQLite database for the news, bookmarks, agenda, speaker, member and
 * committee data and hands out the data-access objects that read it. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens, pre-migrates and validates the schema, then
 * wraps it in the configured SQLite open helper. clearAllTables empties every table in one
 * transaction and then compacts the file. The DAO accessors share this instance's monitor and each
 * caches its object in a volatile field after the first call. Every schema change has to be
 * applied to the CREATE statements, the validation maps, the drop and delete lists and the tracker
 * names together.
 */
package de.privirel.android.model.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.news.data.NewsDao;
import app.news.data.CommitteeMembersFilterDao;
import app.news.data.LocalSpeakerDao;
import app.news.data.CommitteeMembersFilterDaoImpl;
import app.news.data.SpeakerDaoImpl;
import app.news.data.VideoStreamDao;
import app.news.data.NewsVideoDaoImpl;
import app.news.data.AgendaDao;
import app.news.data.AgendaDao2;
import app.news.data.CommitteeDao;
import app.news.data.CommitteeDao2;
import app.news.data.MemberDao;
import app.news.data.MemberDao2;
import app.news.data.NewsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of PrivirelDatabase. It builds and checks the SQLite schema and hands out
 * one lazily created DAO per accessor. The SQL in createAllTables, the table list in
 * onValidateSchema and the names in createInvalidationTracker describe the same thirteen tables
 * and must change together.
 */
public final class PrivirelDatabase_Impl extends PrivirelDatabase {
  /**
   * Cache for the CommitteeMembersFilterDao returned by memberDao(); it stays null until the first
   * call. It is volatile so a thread that reads it outside the lock sees a fully built object.
   */
  public volatile CommitteeMembersFilterDao newsDao;

  /**
   * Cache for the CommitteeDao returned by newsDao(). It is filled lazily under the instance lock,
   * like the other DAO fields.
   */
  public volatile CommitteeDao committeeDao;

  /**
   * Cache for the MemberDao returned by speakerDao().
   */
  public volatile MemberDao bookmarkDao;

  /**
   * Cache for the NewsStore returned by liveBroadcastDao().
   */
  public volatile NewsStore agendaDao;

  /**
   * Cache for the VideoStreamDao returned by videoStreamDao().
   */
  public volatile VideoStreamDao sessionDao;

  /**
   * Cache for the LocalSpeakerDao returned by scheduleDao().
   */
  public volatile LocalSpeakerDao speakerDao;

  /**
   * Cache for the AgendaDao returned by filterDao().
   */
  public volatile AgendaDao memberDao;

  /**
   * Room calls this once while building the database. The helper it returns is what opens the file
   * and runs the delegate callbacks below, so no table exists before then.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 2. The first hash string passed after the delegate
    // must match the identity_hash written into room_master_table in createAllTables, so
    // RoomOpenHelper can tell whether an existing file already holds this exact schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key and is supplied by the caller, because it is not AUTOINCREMENT.
        // The NOT NULL columns (id, title, shortNews) are exactly the ones validated with notNull
        // true below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `teaser` TEXT, `image` TEXT, `imageLarge` TEXT, `imageCopyright` TEXT, `publishedDate` INTEGER, `videoStream` TEXT, `text` TEXT, `politicalField` TEXT, `shortNews` INTEGER NOT NULL, `webLink` TEXT, PRIMARY KEY(`id`))");
        // This table links one news row to many committees. Because its foreign key is DEFERRABLE
        // INITIALLY DEFERRED, a relation row may be written before its news row inside the same
        // transaction; the check runs only at commit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_committees_relation` (`newsId` INTEGER NOT NULL, `committeeId` TEXT NOT NULL, `startTeaser` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `committeeId`), FOREIGN KEY(`newsId`) REFERENCES `news`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // The primary key starts with newsId, so lookups by committeeId alone would scan the table
        // without this separate index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_committees_relation_committeeId` ON `news_committees_relation` (`committeeId`)");
        // Bookmarks copy the news columns rather than reference news, so a bookmark survives when
        // its news row is deleted. bookmarkedTime is indexed for ordering or range queries by that
        // time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`videoStream` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `teaser` TEXT, `image` TEXT, `imageLarge` TEXT, `imageCopyright` TEXT, `publishedDate` INTEGER, `text` TEXT, `politicalField` TEXT, `shortNews` INTEGER NOT NULL, `webLink` TEXT, `bookmarkedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_bookmarkedTime` ON `bookmarks` (`bookmarkedTime`)");
        // Deleting a news row removes its video rows through ON DELETE CASCADE. This works only
        // while foreign keys are enabled, which onOpen switches on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsId` INTEGER NOT NULL, `bandwidth` INTEGER NOT NULL, `sourceUrl` TEXT NOT NULL, FOREIGN KEY(`newsId`) REFERENCES `news`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_video_newsId` ON `news_video` (`newsId`)");
        // Agenda ids are generated by SQLite with AUTOINCREMENT, so an insert can leave id as 0 or
        // null and have a fresh value assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agendas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `active` INTEGER NOT NULL, `meetingNumber` INTEGER NOT NULL, `meetingName` TEXT NOT NULL)");
        // Each session belongs to one agenda, and deleting that agenda deletes its sessions.
        // articleId and top are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `agendaId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `name` TEXT NOT NULL, `articleId` INTEGER, `top` TEXT, FOREIGN KEY(`agendaId`) REFERENCES `agendas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_agendaId` ON `sessions` (`agendaId`)");
        // There is no surrogate id here. A speaker row is identified by the pair (name,
        // startTime), so the same name at startTime 100 and at 200 gives two rows, while a second
        // row with the same pair breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `speakers` (`name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `function` TEXT NOT NULL, `state` TEXT NOT NULL, `foto` TEXT NOT NULL, `party` TEXT, `memberId` INTEGER, PRIMARY KEY(`name`, `startTime`))");
        // normalizedName sits beside name as its own NOT NULL column; whatever fills it must do so
        // on every insert, because the column has no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `image` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `party` TEXT NOT NULL, `land` TEXT NOT NULL, `electoralDistrictNumber` TEXT, `electoralDistrictName` TEXT, `mandat` TEXT, `webLink` TEXT, `firstName` TEXT, `lastName` TEXT, `function` TEXT, `website` TEXT, `facebook` TEXT, `twitter` TEXT, `instagram` TEXT, `bio` TEXT, `otherExperience` TEXT, PRIMARY KEY(`id`))");
        // Memberships are children of members: deleting a member cascades to its memberships, and
        // memberId is indexed so both the cascade and per-member queries avoid a full scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memberships` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `membershipType` TEXT NOT NULL, `gremiumName` TEXT NOT NULL, `gremiumId` TEXT NOT NULL, FOREIGN KEY(`memberId`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_memberships_memberId` ON `memberships` (`memberId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `committees` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `teaser` TEXT NOT NULL, `live` INTEGER NOT NULL, `image` TEXT, `imageLarge` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // Although it is declared last, committeeMembershipId is the AUTOINCREMENT primary key.
        // memberId is not a foreign key, so a row here does not require a matching members row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `committee_members` (`memberId` INTEGER NOT NULL, `committeeId` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `party` TEXT NOT NULL, `land` TEXT NOT NULL, `chairman` INTEGER NOT NULL, `viceChairman` INTEGER NOT NULL, `committeeMembershipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_committee_members_committeeId` ON `committee_members` (`committeeId`)");
        // A membership can hold several roles, with one row for each (committeeMembershipId, role)
        // pair. The rows are removed when their committee_members row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `committee_member_roles` (`committeeMembershipId` INTEGER NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`committeeMembershipId`, `role`), FOREIGN KEY(`committeeMembershipId`) REFERENCES `committee_members`(`committeeMembershipId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key pairs id with temp, so two filter rows can exist for the same id when their temp
        // values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `committee_members_filter` (`id` TEXT NOT NULL, `temp` INTEGER NOT NULL, `parties` TEXT NOT NULL, `functions` TEXT NOT NULL, `land` TEXT NOT NULL, PRIMARY KEY(`id`, `temp`))");
        // Room's bookkeeping table. It is created last so the hash is written only after every
        // data table exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 plus INSERT OR REPLACE keeps exactly one row, which is overwritten
        // rather than duplicated if this ever runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78131431516d54374091e2110883ca26')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every table is dropped with IF EXISTS, so a partly created database can still be cleared
        // without errors.
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `news_committees_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `news_video`");
        _db.execSQL("DROP TABLE IF EXISTS `agendas`");
        _db.execSQL("DROP TABLE IF EXISTS `sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `speakers`");
        _db.execSQL("DROP TABLE IF EXISTS `members`");
        _db.execSQL("DROP TABLE IF EXISTS `memberships`");
        _db.execSQL("DROP TABLE IF EXISTS `committees`");
        _db.execSQL("DROP TABLE IF EXISTS `committee_members`");
        _db.execSQL("DROP TABLE IF EXISTS `committee_member_roles`");
        _db.execSQL("DROP TABLE IF EXISTS `committee_members_filter`");
        // Callbacks registered on the database builder learn of the wipe only after all tables are
        // gone. The loop uses indexed access over the list instead of an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the file is first created, after createAllTables, and just forwards
        // to the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before anything else so that the invalidation tracker and
        // any callback can use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // This sets up the tracker's change-tracking state on this connection, so observers see
        // writes made to the thirteen tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes leftover FTS content sync triggers before a migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Trigger names are first copied into a list and the cursor is closed, and only then are
        // triggers dropped. This way sqlite_master is not changed while it is still being read.
        final List<String> _tables = new ArrayList<String>();
        Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while(_cursor.moveToNext()) {
            _tables.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _table : _tables) {
          // Only triggers with this prefix are dropped. Any other trigger in the file is left in
          // place.
          if (_table.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _table);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table the expected shape is built as a TableInfo and compared with what
        // TableInfo.read finds in the file. The HashMap's initial capacity equals the table's
        // column count, for example 12 for news.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, declared type, notNull, position in the primary key (0
        // means not part of it), default value and how the column was defined. Only id has
        // position 1 here, so the key is the single id column.
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNews.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsNews.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsNews.put("imageLarge", new TableInfo.Column("imageLarge", "TEXT", false, 0, null, 1));
        _columnsNews.put("imageCopyright", new TableInfo.Column("imageCopyright", "TEXT", false, 0, null, 1));
        _columnsNews.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", false, 0, null, 1));
        _columnsNews.put("videoStream", new TableInfo.Column("videoStream", "TEXT", false, 0, null, 1));
        _columnsNews.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsNews.put("politicalField", new TableInfo.Column("politicalField", "TEXT", false, 0, null, 1));
        _columnsNews.put("shortNews", new TableInfo.Column("shortNews", "INTEGER", true, 0, null, 1));
        _columnsNews.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        // Validation stops at the first mismatch, so the message names only one table and shows
        // its expected and found shapes together.
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(de.privirel.android.model.db.CurrentNews).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // The capacity of 3 matches the three columns; newsId and committeeId take key positions 1
        // and 2, in that order.
        final HashMap<String, TableInfo.Column> _columnsNewsCommitteesRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsCommitteesRelation.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        _columnsNewsCommitteesRelation.put("committeeId", new TableInfo.Column("committeeId", "TEXT", true, 2, null, 1));
        _columnsNewsCommitteesRelation.put("startTeaser", new TableInfo.Column("startTeaser", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCommitteesRelation = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, on-delete action, on-update action,
        // local columns and referenced columns. Both actions here are NO ACTION, as in the CREATE
        // statement.
        _foreignKeysNewsCommitteesRelation.add(new TableInfo.ForeignKey("news", "NO ACTION", "NO ACTION", Arrays.asList("newsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNewsCommitteesRelation = new HashSet<TableInfo.Index>(1);
        // The Index arguments are index name, uniqueness (false here) and indexed columns. The
        // name must equal the one used in CREATE INDEX.
        _indicesNewsCommitteesRelation.add(new TableInfo.Index("index_news_committees_relation_committeeId", false, Arrays.asList("committeeId")));
        final TableInfo _infoNewsCommitteesRelation = new TableInfo("news_committees_relation", _columnsNewsCommitteesRelation, _foreignKeysNewsCommitteesRelation, _indicesNewsCommitteesRelation);
        final TableInfo _existingNewsCommitteesRelation = TableInfo.read(_db, "news_committees_relation");
        if (! _infoNewsCommitteesRelation.equals(_existingNewsCommitteesRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "news_committees_relation(de.privirel.android.model.db.NewsCommitteeRelation).\n"
                  + " Expected:\n" + _infoNewsCommitteesRelation + "\n"
                  + " Found:\n" + _existingNewsCommitteesRelation);
        }
        // Thirteen columns: the twelve copied news columns plus bookmarkedTime.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(13);
        _columnsBookmarks.put("videoStream", new TableInfo.Column("videoStream", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBookmarks.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("imageLarge", new TableInfo.Column("imageLarge", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("imageCopyright", new TableInfo.Column("imageCopyright", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", false, 0, null, 1));
        _columnsBookmarks.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("politicalField", new TableInfo.Column("politicalField", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("shortNews", new TableInfo.Column("shortNews", "INTEGER", true, 0, null, 1));
        _columnsBookmarks.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("bookmarkedTime", new TableInfo.Column("bookmarkedTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(1);
        _indicesBookmarks.add(new TableInfo.Index("index_bookmarks_bookmarkedTime", false, Arrays.asList("bookmarkedTime")));
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(_db, "bookmarks");
        if (! _infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(de.privirel.android.model.db.BookmarkedNews).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsVideo = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNewsVideo.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 0, null, 1));
        _columnsNewsVideo.put("bandwidth", new TableInfo.Column("bandwidth", "INTEGER", true, 0, null, 1));
        _columnsNewsVideo.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsVideo = new HashSet<TableInfo.ForeignKey>(1);
        // On delete the action is CASCADE and on update it is NO ACTION, matching the clause in
        // the news_video CREATE statement.
        _foreignKeysNewsVideo.add(new TableInfo.ForeignKey("news", "CASCADE", "NO ACTION", Arrays.asList("newsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNewsVideo = new HashSet<TableInfo.Index>(1);
        _indicesNewsVideo.add(new TableInfo.Index("index_news_video_newsId", false, Arrays.asList("newsId")));
        final TableInfo _infoNewsVideo = new TableInfo("news_video", _columnsNewsVideo, _foreignKeysNewsVideo, _indicesNewsVideo);
        final TableInfo _existingNewsVideo = TableInfo.read(_db, "news_video");
        if (! _infoNewsVideo.equals(_existingNewsVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "news_video(de.privirel.android.model.db.LocalNewsVideoStream).\n"
                  + " Expected:\n" + _infoNewsVideo + "\n"
                  + " Found:\n" + _existingNewsVideo);
        }
        // The agendas table has no foreign keys and no indices, so both sets are empty and only
        // the columns are compared.
        final HashMap<String, TableInfo.Column> _columnsAgendas = new HashMap<String, TableInfo.Column>(7);
        _columnsAgendas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAgendas.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsAgendas.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsAgendas.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsAgendas.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsAgendas.put("meetingNumber", new TableInfo.Column("meetingNumber", "INTEGER", true, 0, null, 1));
        _columnsAgendas.put("meetingName", new TableInfo.Column("meetingName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendas = new TableInfo("agendas", _columnsAgendas, _foreignKeysAgendas, _indicesAgendas);
        final TableInfo _existingAgendas = TableInfo.read(_db, "agendas");
        if (! _infoAgendas.equals(_existingAgendas)) {
          return new RoomOpenHelper.ValidationResult(false, "agendas(de.privirel.android.model.db.LocalAgenda).\n"
                  + " Expected:\n" + _infoAgendas + "\n"
                  + " Found:\n" + _existingAgendas);
        }
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(8);
        _columnsSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessions.put("agendaId", new TableInfo.Column("agendaId", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsSessions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSessions.put("articleId", new TableInfo.Column("articleId", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("top", new TableInfo.Column("top", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(1);
        // Sessions depend on agendas in the same way news_video depends on news: the cascade runs
        // on delete, with no action on update.
        _foreignKeysSessions.add(new TableInfo.ForeignKey("agendas", "CASCADE", "NO ACTION", Arrays.asList("agendaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(1);
        _indicesSessions.add(new TableInfo.Index("index_sessions_agendaId", false, Arrays.asList("agendaId")));
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        if (! _infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(de.privirel.android.model.db.LocalSession).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final HashMap<String, TableInfo.Column> _columnsSpeakers = new HashMap<String, TableInfo.Column>(7);
        // The positions 1 for name and 2 for startTime give the composite key order (name,
        // startTime).
        _columnsSpeakers.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsSpeakers.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 2, null, 1));
        _columnsSpeakers.put("function", new TableInfo.Column("function", "TEXT", true, 0, null, 1));
        _columnsSpeakers.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsSpeakers.put("foto", new TableInfo.Column("foto", "TEXT", true, 0, null, 1));
        _columnsSpeakers.put("party", new TableInfo.Column("party", "TEXT", false, 0, null, 1));
        _columnsSpeakers.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeakers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeakers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeakers = new TableInfo("speakers", _columnsSpeakers, _foreignKeysSpeakers, _indicesSpeakers);
        final TableInfo _existingSpeakers = TableInfo.read(_db, "speakers");
        if (! _infoSpeakers.equals(_existingSpeakers)) {
          return new RoomOpenHelper.ValidationResult(false, "speakers(de.privirel.android.model.db.LocalSpeaker).\n"
                  + " Expected:\n" + _infoSpeakers + "\n"
                  + " Found:\n" + _existingSpeakers);
        }
        // The 20 columns equal the column list in the members CREATE statement; seven of them are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(20);
        _columnsMembers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMembers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMembers.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", true, 0, null, 1));
        _columnsMembers.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsMembers.put("imageLarge", new TableInfo.Column("imageLarge", "TEXT", true, 0, null, 1));
        _columnsMembers.put("party", new TableInfo.Column("party", "TEXT", true, 0, null, 1));
        _columnsMembers.put("land", new TableInfo.Column("land", "TEXT", true, 0, null, 1));
        _columnsMembers.put("electoralDistrictNumber", new TableInfo.Column("electoralDistrictNumber", "TEXT", false, 0, null, 1));
        _columnsMembers.put("electoralDistrictName", new TableInfo.Column("electoralDistrictName", "TEXT", false, 0, null, 1));
        _columnsMembers.put("mandat", new TableInfo.Column("mandat", "TEXT", false, 0, null, 1));
        _columnsMembers.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0, null, 1));
        _columnsMembers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsMembers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsMembers.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, 1));
        _columnsMembers.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsMembers.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsMembers.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
        _columnsMembers.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
        _columnsMembers.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsMembers.put("otherExperience", new TableInfo.Column("otherExperience", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembers = new TableInfo("members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        final TableInfo _existingMembers = TableInfo.read(_db, "members");
        if (! _infoMembers.equals(_existingMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "members(de.privirel.android.model.db.LocalMember).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberships = new HashMap<String, TableInfo.Column>(5);
        _columnsMemberships.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMemberships.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, 1));
        _columnsMemberships.put("membershipType", new TableInfo.Column("membershipType", "TEXT", true, 0, null, 1));
        _columnsMemberships.put("gremiumName", new TableInfo.Column("gremiumName", "TEXT", true, 0, null, 1));
        _columnsMemberships.put("gremiumId", new TableInfo.Column("gremiumId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberships = new HashSet<TableInfo.ForeignKey>(1);
        // The memberships foreign key references members.id and cascades on delete.
        _foreignKeysMemberships.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION", Arrays.asList("memberId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMemberships = new HashSet<TableInfo.Index>(1);
        _indicesMemberships.add(new TableInfo.Index("index_memberships_memberId", false, Arrays.asList("memberId")));
        final TableInfo _infoMemberships = new TableInfo("memberships", _columnsMemberships, _foreignKeysMemberships, _indicesMemberships);
        final TableInfo _existingMemberships = TableInfo.read(_db, "memberships");
        if (! _infoMemberships.equals(_existingMemberships)) {
          return new RoomOpenHelper.ValidationResult(false, "memberships(de.privirel.android.model.db.GremiumMembership).\n"
                  + " Expected:\n" + _infoMemberships + "\n"
                  + " Found:\n" + _existingMemberships);
        }
        final HashMap<String, TableInfo.Column> _columnsCommittees = new HashMap<String, TableInfo.Column>(8);
        _columnsCommittees.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCommittees.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCommittees.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsCommittees.put("teaser", new TableInfo.Column("teaser", "TEXT", true, 0, null, 1));
        _columnsCommittees.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, 1));
        _columnsCommittees.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCommittees.put("imageLarge", new TableInfo.Column("imageLarge", "TEXT", false, 0, null, 1));
        _columnsCommittees.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommittees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommittees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommittees = new TableInfo("committees", _columnsCommittees, _foreignKeysCommittees, _indicesCommittees);
        final TableInfo _existingCommittees = TableInfo.read(_db, "committees");
        if (! _infoCommittees.equals(_existingCommittees)) {
          return new RoomOpenHelper.ValidationResult(false, "committees(de.privirel.android.model.db.LocalCommittee).\n"
                  + " Expected:\n" + _infoCommittees + "\n"
                  + " Found:\n" + _existingCommittees);
        }
        final HashMap<String, TableInfo.Column> _columnsCommitteeMembers = new HashMap<String, TableInfo.Column>(10);
        _columnsCommitteeMembers.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, 1));
        _columnsCommitteeMembers.put("committeeId", new TableInfo.Column("committeeId", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("imageLarge", new TableInfo.Column("imageLarge", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("party", new TableInfo.Column("party", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("land", new TableInfo.Column("land", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembers.put("chairman", new TableInfo.Column("chairman", "INTEGER", true, 0, null, 1));
        _columnsCommitteeMembers.put("viceChairman", new TableInfo.Column("viceChairman", "INTEGER", true, 0, null, 1));
        // Position 1 marks committeeMembershipId as the whole primary key, whatever its place in
        // the column list.
        _columnsCommitteeMembers.put("committeeMembershipId", new TableInfo.Column("committeeMembershipId", "INTEGER", true, 1, null, 1));
        // The foreign key set is empty because committee_members declares no references of its
        // own; it is only the parent of committee_member_roles.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitteeMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommitteeMembers = new HashSet<TableInfo.Index>(1);
        _indicesCommitteeMembers.add(new TableInfo.Index("index_committee_members_committeeId", false, Arrays.asList("committeeId")));
        final TableInfo _infoCommitteeMembers = new TableInfo("committee_members", _columnsCommitteeMembers, _foreignKeysCommitteeMembers, _indicesCommitteeMembers);
        final TableInfo _existingCommitteeMembers = TableInfo.read(_db, "committee_members");
        if (! _infoCommitteeMembers.equals(_existingCommitteeMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "committee_members(de.privirel.android.model.db.LocalCommitteeMember).\n"
                  + " Expected:\n" + _infoCommitteeMembers + "\n"
                  + " Found:\n" + _existingCommitteeMembers);
        }
        final HashMap<String, TableInfo.Column> _columnsCommitteeMemberRoles = new HashMap<String, TableInfo.Column>(2);
        _columnsCommitteeMemberRoles.put("committeeMembershipId", new TableInfo.Column("committeeMembershipId", "INTEGER", true, 1, null, 1));
        _columnsCommitteeMemberRoles.put("role", new TableInfo.Column("role", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitteeMemberRoles = new HashSet<TableInfo.ForeignKey>(1);
        // Here the local and referenced column share the name committeeMembershipId, so the same
        // name appears in both lists.
        _foreignKeysCommitteeMemberRoles.add(new TableInfo.ForeignKey("committee_members", "CASCADE", "NO ACTION", Arrays.asList("committeeMembershipId"), Arrays.asList("committeeMembershipId")));
        final HashSet<TableInfo.Index> _indicesCommitteeMemberRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommitteeMemberRoles = new TableInfo("committee_member_roles", _columnsCommitteeMemberRoles, _foreignKeysCommitteeMemberRoles, _indicesCommitteeMemberRoles);
        final TableInfo _existingCommitteeMemberRoles = TableInfo.read(_db, "committee_member_roles");
        if (! _infoCommitteeMemberRoles.equals(_existingCommitteeMemberRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "committee_member_roles(de.privirel.android.model.db.LocalCommitteeMemberRole).\n"
                  + " Expected:\n" + _infoCommitteeMemberRoles + "\n"
                  + " Found:\n" + _existingCommitteeMemberRoles);
        }
        final HashMap<String, TableInfo.Column> _columnsCommitteeMembersFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsCommitteeMembersFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // temp has key position 2, after id, matching PRIMARY KEY(id, temp).
        _columnsCommitteeMembersFilter.put("temp", new TableInfo.Column("temp", "INTEGER", true, 2, null, 1));
        _columnsCommitteeMembersFilter.put("parties", new TableInfo.Column("parties", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembersFilter.put("functions", new TableInfo.Column("functions", "TEXT", true, 0, null, 1));
        _columnsCommitteeMembersFilter.put("land", new TableInfo.Column("land", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitteeMembersFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommitteeMembersFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommitteeMembersFilter = new TableInfo("committee_members_filter", _columnsCommitteeMembersFilter, _foreignKeysCommitteeMembersFilter, _indicesCommitteeMembersFilter);
        final TableInfo _existingCommitteeMembersFilter = TableInfo.read(_db, "committee_members_filter");
        if (! _infoCommitteeMembersFilter.equals(_existingCommitteeMembersFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "committee_members_filter(de.privirel.android.model.db.CommitteeMembersFilter).\n"
                  + " Expected:\n" + _infoCommitteeMembersFilter + "\n"
                  + " Found:\n" + _existingCommitteeMembersFilter);
        }
        // A success result is returned only after all thirteen tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after a migration, since all migration cleanup is done in onPreMigrate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "78131431516d54374091e2110883ca26", "c4bacc6bb2088846044d5609fdd5eb68");
    // The context is required by the SQLite helper builder. The name is passed through as is, and
    // a null name gives an in-memory database in SupportSQLiteOpenHelper.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The delegate-backed RoomOpenHelper is set as the callback, so every create, open and upgrade
    // of the file runs through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory decides the concrete helper class; this method only supplies its
    // configuration.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming can take long, so calling this on the main thread is
    // rejected before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from API 21 (Lollipop) onward. On older versions enforcement
    // is switched off for the whole clear.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys only lasts until the transaction ends, so it is set inside it.
        // Constraint checks then wait until commit, when all tables are already empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or off, the parent tables such as news and agendas can be emptied
      // before their child tables without a constraint error.
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `news_committees_relation`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `news_video`");
      _db.execSQL("DELETE FROM `agendas`");
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `speakers`");
      _db.execSQL("DELETE FROM `members`");
      _db.execSQL("DELETE FROM `memberships`");
      _db.execSQL("DELETE FROM `committees`");
      _db.execSQL("DELETE FROM `committee_members`");
      _db.execSQL("DELETE FROM `committee_member_roles`");
      _db.execSQL("DELETE FROM `committee_members_filter`");
      // Without this call, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so the lock is released even if a DELETE throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // On older versions enforcement is turned back on here whether or not the clear succeeded,
        // so the connection is not left without foreign key checks.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The query is run only for its side effect of a full WAL checkpoint, which writes the
      // deletions back into the main file; the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Changes are
    // therefore tracked only on the base tables named next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly; a table left off this list would not
    // notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","news_committees_relation","bookmarks","news_video","agendas","sessions","speakers","members","memberships","committees","committee_members","committee_member_roles","committee_members_filter");
  }

  /**
   * The lock-free first check returns the cached object cheaply. The second check inside the lock
   * keeps two racing threads from each building an AgendaDao2.
   */
  @Override
  public AgendaDao filterDao() {
    if (memberDao != null) {
      return memberDao;
    } else {
      // All six accessors lock on this same instance, so building one DAO briefly blocks first
      // calls to the others.
      synchronized(this) {
        if(memberDao == null) {
          memberDao = new AgendaDao2(this);
        }
        return memberDao;
      }
    }
  }

  /**
   * This returns the CommitteeMembersFilterDaoImpl kept in the field newsDao, using the same
   * double-checked pattern as filterDao.
   */
  @Override
  public CommitteeMembersFilterDao memberDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new CommitteeMembersFilterDaoImpl(this);
        }
        return newsDao;
      }
    }
  }

  /**
   * This returns the CommitteeDao2 kept in the field committeeDao, created on the first call.
   */
  @Override
  public CommitteeDao newsDao() {
    if (committeeDao != null) {
      return committeeDao;
    } else {
      synchronized(this) {
        if(committeeDao == null) {
          committeeDao = new CommitteeDao2(this);
        }
        return committeeDao;
      }
    }
  }

  /**
   * This returns the MemberDao2 kept in the field bookmarkDao, created on the first call.
   */
  @Override
  public MemberDao speakerDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new MemberDao2(this);
        }
        return bookmarkDao;
      }
    }
  }

  /**
   * This returns the NewsDao kept in the field agendaDao, created on the first call.
   */
  @Override
  public NewsStore liveBroadcastDao() {
    if (agendaDao != null) {
      return agendaDao;
    } else {
      synchronized(this) {
        if(agendaDao == null) {
          agendaDao = new NewsDao(this);
        }
        return agendaDao;
      }
    }
  }

  /**
   * This returns the NewsVideoDaoImpl kept in the field sessionDao, created on the first call.
   */
  @Override
  public VideoStreamDao videoStreamDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new NewsVideoDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  /**
   * This returns the SpeakerDaoImpl kept in the field speakerDao, created on the first call and
   * then reused.
   */
  @Override
  public LocalSpeakerDao scheduleDao() {
    if (speakerDao != null) {
      return speakerDao;
    } else {
      synchronized(this) {
        if(speakerDao == null) {
          speakerDao = new SpeakerDaoImpl(this);
        }
        return speakerDao;
      }
    }
  }
}
