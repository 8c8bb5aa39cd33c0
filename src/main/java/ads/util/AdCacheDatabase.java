/*
 * SQLite table of per-placement counters, mapped to and from AdRecord through toValues and
 * fromCursor. getClickRatio is the one reader that turns a row into a number: it builds its own
 * helper, fetches one row and divides.
 */
package ads.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Show and click counts per ad placement id, kept in ads.db. Callers make a new helper for each
 * use, so every method closes the database when it is done.
 */
public class AdCacheDatabase extends SQLiteOpenHelper {

  public static class AdRecord {
    public String adId;
    public int showCount;
    public int clickCount;
  }

  public AdCacheDatabase(Context context) {
    super(context, "ads.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // ad_id is the primary key, so inserting an id that already exists adds no second row. Later
    // changes must go through updateRecord.
    db.execSQL("CREATE TABLE IF NOT EXISTS ad_record( ad_id TEXT PRIMARY KEY, show_count INTEGER, click_count INTEGER )");
  }

  /**
   * The version is fixed at 1 here, so there is no upgrade step to run.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public AdRecord findRecord(String adId) {
    Cursor cursor = getReadableDatabase().query("ad_record", null, "ad_id=?", new String[]{adId}, null, null, null);
    try {
      // Ids are unique, so the first row is the only one. The result is null when the placement
      // has never been recorded.
      return cursor.moveToNext() ? fromCursor(cursor) : null;
    } finally {
      cursor.close();
      // Runs after the cursor is closed, and also when reading throws.
      close();
    }
  }

  public void insertRecord(AdRecord record) {
    getWritableDatabase().insert("ad_record", null, toValues(record));
    close();
  }

  public void updateRecord(AdRecord record) {
    // All three columns are written from the record, so callers must pass the full current counts,
    // not just the one that changed. An unknown id matches no row and adds nothing.
    getWritableDatabase().update("ad_record", toValues(record), "ad_id=?", new String[]{record.adId});
    close();
  }

  public List<AdRecord> loadAllRecords() {
    List<AdRecord> records = new ArrayList<>();
    Cursor cursor = getReadableDatabase().query("ad_record", null, null, null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        records.add(fromCursor(cursor));
      }
    } finally {
      cursor.close();
      close();
    }
    return records;
  }

  /**
   * The placement's clicks * 100 / shows, as a whole percentage; 0 when it has no shows.
   */
  public static int getClickRatio(Context context, String placementId) {
    AdRecord record = new AdCacheDatabase(context).findRecord(placementId);
    if (record == null || record.showCount == 0) {
      return 0;
    }
    // Integer division truncates: 2 clicks over 3 shows gives 200 / 3 = 66.
    return record.clickCount * 100 / record.showCount;
  }

  private static ContentValues toValues(AdRecord record) {
    ContentValues values = new ContentValues();
    values.put("ad_id", record.adId);
    values.put("show_count", record.showCount);
    values.put("click_count", record.clickCount);
    return values;
  }

  private static AdRecord fromCursor(Cursor cursor) {
    AdRecord record = new AdRecord();
    record.adId = cursor.getString(cursor.getColumnIndex("ad_id"));
    record.showCount = cursor.getInt(cursor.getColumnIndex("show_count"));
    record.clickCount = cursor.getInt(cursor.getColumnIndex("click_count"));
    return record;
  }
}
