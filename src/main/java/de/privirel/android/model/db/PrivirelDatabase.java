/*
 * Room database that exposes the app's DAOs; Room generates the concrete subclass and implements
 * each abstract accessor.
 */
package de.privirel.android.model.db;

import app.news.data.AgendaDao;
import app.news.data.CommitteeDao;
import app.news.data.CommitteeMembersFilterDao;
import app.news.data.LocalSpeakerDao;
import app.news.data.MemberDao;
import app.news.data.NewsStore;
import app.news.data.VideoStreamDao;

import androidx.room.RoomDatabase;

public abstract class PrivirelDatabase extends RoomDatabase {
    /**
     * Room implements each accessor by its return type, so callers should pick an accessor by the
     * DAO type it returns.
     */
    public abstract CommitteeDao newsDao();
    public abstract CommitteeMembersFilterDao memberDao();
    public abstract NewsStore liveBroadcastDao();
    public abstract LocalSpeakerDao scheduleDao();
    public abstract AgendaDao filterDao();
    public abstract MemberDao speakerDao();
    public abstract VideoStreamDao videoStreamDao();
}
