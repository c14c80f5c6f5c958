package app.news.data;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import io.reactivex.Flowable;

public abstract class LocalSpeakerDao {

    @NonNull
    public abstract Flowable<List<LocalSpeaker>> observeSpeakers();

    /**
     * Deletes every stored speaker before inserting, so an empty list leaves the table empty; each
     * insert then gets its own database.c() and database.e() bracket, nested inside one transaction
     * that covers the whole replacement.
     */
    public void replaceSpeakers(@NonNull List<LocalSpeaker> newSpeakersList) {
        // Works only when this is a LocalSpeakerDaoImpl; other subclasses fail with
        // ClassCastException.
        SpeakerDaoImpl impl = (SpeakerDaoImpl) this;
        // Remove all stored speakers first
        impl.database.assertNotSuspendingTransaction();
        impl.database.beginTransaction();
        try {
            SupportSQLiteStatement stmt = impl.deleteAdapter.acquire();
            impl.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
                impl.deleteAdapter.release(stmt);
            }
            for (LocalSpeaker speaker : newSpeakersList) {
                impl.database.assertNotSuspendingTransaction();
                impl.database.beginTransaction();
                try {
                    impl.insertionAdapter.insert(speaker);
                    impl.database.setTransactionSuccessful();
                } finally {
                    impl.database.endTransaction();
                }
            }
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
        }
    }
}
