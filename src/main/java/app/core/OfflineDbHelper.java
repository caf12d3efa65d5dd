package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Offline copies of course content, one row per course id. */
public final class OfflineDbHelper extends SQLiteOpenHelper {
    public OfflineDbHelper(Context context) {
        super(context, "offline_content.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_content (id INTEGER PRIMARY KEY, content_json TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists
    }
}
