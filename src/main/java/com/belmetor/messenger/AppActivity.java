/*
 * Shows today's click count, stored as "count" in the "web_config" preferences. Static helpers
 * save that count together with the current time, read the time back, and test whether a time
 * falls on today, which the splash uses to reset the count daily. The "main" extra switches
 * behaviour. When it is set, an ad is shown on open and back opens a rating dialog. Otherwise back
 * returns to MainActivity.
 */
package com.belmetor.messenger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdManager;

import app.main.BackClickListener;
import app.main.RatingDialogFragment;

import java.util.Calendar;

public class AppActivity extends AppCompatActivity {
    /**
     * Set from the intent in onCreate and read again in onBackPressed.
     */
    public String mainExtra;
    /**
     * True when the time falls on the current date. A stored 0 falls on 1 January or 31 December
     * 1970, depending on the time zone.
     */
    public static boolean isSameDay(long millis) {
        // Both Calendar and Time use the default time zone, and both count months from 0, so day,
        // month and year compare directly.
        final Calendar cal = Calendar.getInstance();
        final int today = cal.get(Calendar.DAY_OF_MONTH);
        Time time = new Time();
        time.set(millis);
        final int dayOfMonth = time.monthDay;
        return today == dayOfMonth && cal.get(Calendar.MONTH) == time.month && cal.get(Calendar.YEAR) == time.year;
    }
    @Override
    public void onBackPressed() {
        // MainActivity's back press opens this screen with "main", so back here shows the rating
        // dialog and does not close the activity.
        if ("main".equals(mainExtra)){
            RatingDialogFragment dialogFragment = new RatingDialogFragment();
            dialogFragment.show(getSupportFragmentManager(),"exit");
        }else {
            // MainActivity is started first, then super.onBackPressed finishes this activity.
            Intent intent = new Intent(AppActivity.this,MainActivity.class);
            startActivity(intent);
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        TextView countView = (TextView) findViewById(R.id.txt_jaddc);
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("web_config", Context.MODE_PRIVATE);
        // Defaults to 0 when no count is stored. Adding "" turns the int into text for the view.
        int count = preferences.getInt("count", 0);
        countView.setText(count + "");
        findViewById(R.id.clickback_outtoday).setOnClickListener(new BackClickListener(this));
        // mainExtra is null when the extra is missing; "main".equals(mainExtra) tolerates that.
        mainExtra = getIntent().getStringExtra("main");
        if ("main".equals(mainExtra)){
            AdManager manager = AdManager.instance;
            manager.showAd(null);
        }
    }

    public static void saveClickCount(final Context context, int count) {
        final SharedPreferences preferences = context.getSharedPreferences("web_config", Context.MODE_PRIVATE);
        // apply() writes in the background and returns at once. The time lets the splash keep
        // the count of the same day.
        preferences.edit().putInt("count", count).putLong("time", System.currentTimeMillis()).apply();
    }
    /**
     * Returns 0 when nothing has ever been saved, so isSameDay reports false unless today is in
     * 1970.
     */
    public static long getLastSavedTime(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("web_config", Context.MODE_PRIVATE);
        return preferences.getLong("time", 0L);
    }
}
