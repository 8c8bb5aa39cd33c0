/*
 * Stores per-key records in the SQLite file data.db, in table a, where column c is the key, z the
 * time and d the count. onCreate builds the table on first open. find reads one row by key, and
 * update rewrites the time and count of a row. Each of these two opens and closes its own
 * connection. fromCursor maps the cursor's current row to a CacheEntry by column name, and
 * RecordStore.loadAll reuses it for its full scan.
 */
package app.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

    public CacheDatabaseHelper(Context context) {
        super(context, "data.db", null, 1);
    }

    public void update(CacheEntry record) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        if (writableDatabase.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("c", record.key);
            contentValues.put("z", Long.valueOf(record.time));
            contentValues.put("d", Integer.valueOf(record.count));
            // Only changes a row that already exists; for an unknown key no row matches and
            // nothing is inserted.
            writableDatabase.update("a", contentValues, "c=?", new String[]{record.key});
            writableDatabase.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS a( c TEXT PRIMARY KEY, z INTEGER, d INTEGER )");
    }

    public CacheEntry find(String key) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        if (readableDatabase.isOpen()) {
            Cursor query = readableDatabase.query("a", null, "c=?", new String[]{key}, null, null, null);
            CacheEntry entry = query.moveToNext() ? fromCursor(query) : null;
            query.close();
            readableDatabase.close();
            return entry;
        }
        return null;
    }

    public final CacheEntry fromCursor(Cursor cursor) {
        CacheEntry entry = new CacheEntry();
        entry.key = cursor.getString(cursor.getColumnIndex("c"));
        entry.count = cursor.getInt(cursor.getColumnIndex("d"));
        entry.time = cursor.getLong(cursor.getColumnIndex("z"));
        return entry;
    }
}
