package app.news.data;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.List;

import l.a.h_2;

public abstract class LocalSpeakerDao {

    @NonNull
    public abstract h_2<List<LocalSpeaker>> observeSpeakers();

    /**
     * Deletes every stored speaker before inserting, so an empty list leaves the table empty; each
     * insert then gets its own database.c() and database.e() bracket.
     */
    public void replaceSpeakers(@NonNull List<LocalSpeaker> newSpeakersList) {
        // Works only when this is a LocalSpeakerDaoImpl; other subclasses fail with
        // ClassCastException.
        LocalSpeakerDaoImpl impl = (LocalSpeakerDaoImpl) this;
        // Remove all stored speakers first
        impl.database.b();
        SupportSQLiteStatement stmt = impl.deleteAllStatement.acquire();
        impl.database.c();
        try {
            ((FrameworkSQLiteStatement) stmt).a();
            impl.database.m();
        } finally {
            impl.database.e();
            impl.deleteAllStatement.release(stmt);
        }
        for (LocalSpeaker speaker : newSpeakersList) {
            impl.database.b();
            impl.database.c();
            try {
                impl.insertionAdapter.insert(speaker);
                impl.database.m();
            } finally {
                impl.database.e();
            }
        }
    }
}
