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
    public String s;
    /**
     * True when the time falls on today's date. A stored 0 falls on 1 January or 31 December
     * 1970, depending on the time zone.
     */
    public static boolean isSameDay(long time1) {
        final Calendar cal = Calendar.getInstance();
        final int dayOfMonth1 = cal.get(Calendar.DAY_OF_MONTH);
        Time time = new Time();
        time.set(time1);
        final int dayOfMonth2 = time.monthDay;
        return dayOfMonth1 == dayOfMonth2 && cal.get(Calendar.MONTH) == time.month && cal.get(Calendar.YEAR) == time.year;
    }
    @Override
    public void onBackPressed() {
        // The "main" extra means MainActivity was left with back, so a rating dialog is shown
        // instead of leaving.
        if ("main".equals(s)){
            RatingDialogFragment dialogFragment = new RatingDialogFragment();
            dialogFragment.show(getSupportFragmentManager(),"exit");
        }else {
            // Otherwise MainActivity is started again before this screen finishes.
            Intent intent = new Intent(AppActivity.this,MainActivity.class);
            startActivity(intent);
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        TextView cx = (TextView) findViewById(R.id.txt_jaddc);
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("web_config", Context.MODE_PRIVATE);
        // count is 0 until saveClickCount has written it.
        int checkcx = preferences.getInt("count", 0);
        cx.setText(checkcx + "");
        findViewById(R.id.clickback_outtoday).setOnClickListener(new BackClickListener(this));
        // s is null when the extra is missing; "main".equals(s) tolerates that.
        s = getIntent().getStringExtra("main");
        if ("main".equals(s)){
            AdManager manager = AdManager.instance;
            manager.showAd(null);
        }
    }

    public static void saveClickCount(final Context context, int count) {
        final SharedPreferences preferences = context.getSharedPreferences("web_config", Context.MODE_PRIVATE);
        // apply() writes in the background and returns at once. The time lets the splash keep
        // today's count.
        preferences.edit().putInt("count", count).putLong("time", System.currentTimeMillis()).apply();
    }
    public static long getLastSavedTime(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("web_config", Context.MODE_PRIVATE);
        // Returns 0 when no time has been stored.
        return preferences.getLong("time", 0L);
    }
}
