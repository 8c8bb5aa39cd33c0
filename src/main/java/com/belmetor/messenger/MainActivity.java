/*
 * Builds the main screen. On creation, if the shared RecordStore holds no records, it checks a
 * fixed list of package names against the installed apps. For each installed one, it inserts a new
 * row into table "a" or increments the count of the cached entry through CacheDatabaseHelper. It
 * then attaches the bottom navigation listener and selects the home tab. The options menu carries
 * a spinning progress view with its own click listener. Each resume starts ad loading. Back opens
 * AppActivity with the "main" extra.
 */
package com.belmetor.messenger;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdManager;

import app.main.CacheDatabaseHelper;
import app.main.CacheEntry;
import app.main.NavigationListener;
import app.main.ProgressClickListener;
import app.main.RecordStore;
import app.main.navigator.MainNavigator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {
    public MainNavigator loadingDialog;
    /**
     * Built with this activity when the field is initialised, and attached to the navigation view
     * in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationListener(this);

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The "main" extra then makes AppActivity show
        // an ad and route its own back press to the rating dialog.
        super.onBackPressed();
        Intent intent = new Intent(MainActivity.this,AppActivity.class);
        intent.putExtra("main","main");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Context context = getApplicationContext();
        RecordStore store = RecordStore.instance;
        // The whole scan is skipped while store.records has any entries.
        if (store.records.isEmpty()) {
            String[] packageNames = {"org.telegram.messenger", "com.kakao.talk", "com.facebook.lite", "com.minus.android", "com.palringo.android", "com.inbox.boro.lite", "com.facechat.android", "com.aleskovacic.messenger", "jp.naver.line.android", "org.solovyev.android.messenger", "com.bbm", "com.tencent.mm", "com.auratechie.freemessengerfacebookguide", "caller.id.phone.number.block", "com.sgiggle.production", "com.icq.mobile.client", "com.textmeinc.textme", "ch.threema.app", "com.google.android.apps.messaging", "com.link.messages.sms", "com.nimbuzz", "com.bsb.hike", "com.sec.chaton", "com.yahoo.mobile.client.android.im", "com.skype.android.qik", "com.google.android.talk", "com.outfit7.tomsmessengerfree", "com.rounds.android", "com.futurebits.instamessage.free", "de.shapeservices.impluslite", "com.skype.raider", "com.facebook.katana", "hoahong.facebook.messenger", "com.viber.voip", "com.facebook.orca", "com.textfun.text.free.call", "net.daum.android.air", "com.snapchat.android", "com.appredeem.smugchat", "com.tenthbit.juliet", "com.imo.android.imoim", "com.twitter.android", "cordproject.cord", "com.chopchat.mobile", "sk.shortcut.messenger", "com.whatsapp", "com.anoac.litemess", "kik.android"};
            PackageManager pm = context.getPackageManager();
            CacheDatabaseHelper cacheDatabaseHelper = new CacheDatabaseHelper(context);
            for (String packageName : packageNames) {
                try {
                    // Throws NameNotFoundException for a package that is not installed. The empty
                    // catch below then moves on to the next name.
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                    if (packageInfo != null) {
                        // A null result means no row exists yet for this package name.
                        CacheEntry result = cacheDatabaseHelper.find(packageName);
                        if (result == null) {
                            long time = System.currentTimeMillis();
                            // A new row stores the name under "c", the current time under "z" and
                            // 0 under "d". The result of insert is not checked.
                            SQLiteDatabase sqLiteDatabase = cacheDatabaseHelper.getWritableDatabase();
                            if (sqLiteDatabase.isOpen()) {
                                ContentValues values = new ContentValues();
                                values.put("c", packageName);
                                values.put("z", time);
                                values.put("d", 0);
                                sqLiteDatabase.insert("a", null, values);
                                sqLiteDatabase.close();
                            }
                        } else {
                            // For an existing entry, the count goes up by one (say 2 to 3), the
                            // key and time are refreshed, and update writes the entry back.
                            result.count++;
                            result.key = packageName;
                            result.time = System.currentTimeMillis();
                            cacheDatabaseHelper.update(result);
                        }

                    }
                } catch (PackageManager.NameNotFoundException e) {

                }
            }

        }
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        // Selecting an item dispatches to the listener set just above, so the home tab's selection
        // is handled at startup. Reversing these two calls would skip that.
        navigation.setSelectedItemId(R.id.navigation_home);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        View progressView = getLayoutInflater().inflate(R.layout.menu_progress,null);
        ImageView imageView = progressView.findViewById(R.id.progress_image);
        // Pivots on the view's centre (0.5 of its own width and height). Each full turn takes 2500
        // ms, at constant speed with the linear interpolator, repeating forever.
        RotateAnimation animation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        animation.setDuration(2500);
        animation.setRepeatCount(RotateAnimation.INFINITE);
        imageView.startAnimation(animation);
        // The click listener is attached to the action view, because clicks on a custom action
        // view do not reach onOptionsItemSelected.
        progressView.setOnClickListener(new ProgressClickListener(this));
        MenuItem item = menu.findItem(R.id.action_progress);
        item.setActionView(progressView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager manager = AdManager.instance;
        // Runs on every resume, including returns from other screens, not just the first start.
        manager.startLoading();
    }
}
