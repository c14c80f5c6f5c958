package de.privirel.android.model.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.privirel.android.AppTest;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Data: the news tab's refresh goes through Retrofit and the hand-written TikXml adapters to Room;
 * the app's database then holds the served news, the short news flagged as such.
 */
public class NewsRefreshTest extends AppTest {

    @Test
    public void refreshStoresTheServedNewsInRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "Neue Regeln für den Bahnverkehr");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("example_app.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(5, count(db, "SELECT count(*) FROM news"));
            assertEquals(1, count(db, "SELECT count(*) FROM news WHERE id = 1003 AND title = 'Neue Regeln für den Bahnverkehr' AND shortNews = 0"));
            assertEquals(2, count(db, "SELECT count(*) FROM news WHERE shortNews = 1"));
        } finally {
            db.close();
        }
    }

    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
