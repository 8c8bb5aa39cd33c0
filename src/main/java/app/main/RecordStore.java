/*
 * Global holder that reads every CacheEntry through CacheDatabaseHelper, highest count first.
 */
package app.main;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存记录存储 - 从数据库按count降序读取全部记录
 */
public class RecordStore {

    public static RecordStore instance = new RecordStore();
    public List<CacheEntry> records = new ArrayList<>();

    public static RecordStore getInstance() {
        return instance;
    }

    /**
     * Returns a new list on each call without touching the records field; the list is empty when
     * the table has no rows or the database is not open.
     */
    public List<CacheEntry> loadAll(Context context) {
        CacheDatabaseHelper database = new CacheDatabaseHelper(context);
        SQLiteDatabase readableDatabase = database.getReadableDatabase();
        List<CacheEntry> entries = new ArrayList<>();
        if (readableDatabase.isOpen()) {
            // Column d holds the count, so rows come out in descending count order.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM a order by d desc", null);
            while (rawQuery.moveToNext()) {
                entries.add(database.fromCursor(rawQuery));
            }
            rawQuery.close();
            readableDatabase.close();
        }
        return entries;
    }
}
