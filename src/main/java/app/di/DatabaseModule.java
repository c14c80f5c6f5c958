/*
 * Singleton providers that open the Room database file "example_app.db" with the committee
 * migration from version 1 to 2, open the private "pref" SharedPreferences, and expose each DAO
 * the database object returns. Every DAO method takes the PrivirelDatabase supplied by the
 * component, so they share whichever database instance it injects, and each method rejects a null
 * argument through Kotlin's parameter check before doing anything else.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import app.news.data.AgendaDao;
import app.news.data.CommitteeDao;
import app.news.data.CommitteeMembersFilterDao;
import app.news.data.CommitteeMigrations;
import app.news.data.LocalSpeakerDao;
import app.news.data.MemberDao;
import app.news.data.NewsStore;
import app.news.data.VideoStreamDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    @Singleton
    public final PrivirelDatabase provideDatabase(Context context) {
        if (context != null) {
            // Only MIGRATION_1_2 is registered; a new schema version needs its migration added
            // here, since Room throws when it finds no path from the stored version.
            return (PrivirelDatabase) Room.databaseBuilder(
                    context,
                    PrivirelDatabase.class,
                    "example_app.db")
                    .addMigrations(CommitteeMigrations.MIGRATION_1_2)
                    .build();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }

    @Singleton
    public final SharedPreferences provideSharedPreferences(Context context) {
        if (context != null) {
            // MODE_PRIVATE keeps the "pref" file private to this app, and asking for the same name
            // again returns the same preferences object.
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
            // Kotlin's check throws if the platform call returned null, so callers never receive a
            // null SharedPreferences from here.
            Intrinsics.checkExpressionValueIsNotNull((Object) sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            return sharedPreferences;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }

    /**
     * Dagger matches provider methods by return type, not by name, so this method is what supplies
     * the CommitteeDao binding, taken from db.newsDao(); the same holds for the DAO methods below.
     */
    @Singleton
    public final CommitteeDao provideNotificationDao(PrivirelDatabase db) {
        if (db != null) {
            return db.newsDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final NewsStore provideMediaDao(PrivirelDatabase db) {
        if (db != null) {
            return db.liveBroadcastDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final MemberDao provideFilterDao(PrivirelDatabase db) {
        if (db != null) {
            return db.speakerDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final VideoStreamDao provideChannelDao(PrivirelDatabase db) {
        if (db != null) {
            return db.videoStreamDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final LocalSpeakerDao provideSourceDao(PrivirelDatabase db) {
        if (db != null) {
            return db.scheduleDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final CommitteeMembersFilterDao provideCommitteeMembersFilterDao(PrivirelDatabase db) {
        if (db != null) {
            return db.memberDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }

    @Singleton
    public final AgendaDao provideUserDao(PrivirelDatabase db) {
        if (db != null) {
            return db.filterDao();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "db");
            throw null;
        }
    }
}
