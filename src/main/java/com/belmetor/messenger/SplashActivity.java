/*
 * Runs a fullscreen splash that shows a version label and starts ad loading. It resets the daily
 * click count when the saved time is not today. Both launch and later intents go through
 * onNewIntent, which schedules an ad poll with a SplashNavigator and records the start time. Back
 * is ignored for the first 5 seconds after that time.
 */
package com.belmetor.messenger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdManager;

import app.main.SplashNavigator;

public class SplashActivity extends AppCompatActivity {
    /**
     * Holds this activity from onCreate onward, and the static getter returns it.
     */
    public SplashActivity activityInstance;
    public long startTime;

    public static SplashActivity getActivityInstance(SplashActivity activity) {
        return activity.activityInstance;
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Within 5000 ms of startTime, back does nothing. At 6000 ms, for example, it opens
        // MainActivity, shows an ad and finishes.
        if (now - startTime > 5000) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            AdManager manager = AdManager.instance;
            manager.showAd(null);
            super.onBackPressed();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        TextView textView = (TextView) findViewById(R.id.splash_app_version_text);
        textView.setText("1.0.2");
        AdManager manager = AdManager.instance;
        manager.startLoading();
        Context context = getApplicationContext();
        long time = AppActivity.getLastSavedTime(context);
        // The daily click count goes back to 0 when the stored time is not today.
        if (!AppActivity.isSameDay(time)) {
            AppActivity.saveClickCount(context, 0);
        }
        // Sends the launch intent through the same path as later intents. Each call resets
        // startTime, which restarts the back-press delay.
        onNewIntent(getIntent());

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        AdManager manager = AdManager.instance;
        manager.scheduleAdPoll(new SplashNavigator(this));
        startTime = System.currentTimeMillis();
    }
}
