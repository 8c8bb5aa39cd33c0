/*
 * Robolectric tests of MainActivity's three tabs and its exit path. install registers a fake
 * package with a MAIN/LAUNCHER activity so the app's scan of launchable apps finds it, and record
 * writes a row straight into table "a" of CacheDatabaseHelper. start builds the activity and
 * drains the main looper so the scan and first page are in place. Each test then reads the screen
 * through list, page and tab, and follows started activities with nextStarted, which pops one
 * intent per call.
 */
package com.belmetor.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AboutFragment;
import app.launcher.AppGridFragment;
import app.launcher.InstalledAppsFragment;
import app.main.CacheDatabaseHelper;
import app.main.CacheEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void install(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        // The launcher activity is named packageName plus ".Start"; the launch test below expects
        // exactly this class name in the intent.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Start");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * Inserts straight into table "a" with the package under c, the fixed value 1000 under z and
     * the given count under d, bypassing the app's own update path.
     */
    private void record(String packageName, int count) {
        ContentValues values = new ContentValues();
        values.put("c", packageName);
        values.put("z", 1000L);
        values.put("d", count);
        new CacheDatabaseHelper(context).getWritableDatabase().insert("a", null, values);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without it, getChildCount stays 0 and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void tab(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void scanRecordsInstalledMessengersAndOpensOnTheirTab() {
        install("org.telegram.messenger", "Telegram");
        MainActivity activity = start();

        CacheDatabaseHelper helper = new CacheDatabaseHelper(context);
        // The database is fetched before find so the assert below can check that find closes the
        // very handle the helper keeps.
        SQLiteDatabase database = helper.getReadableDatabase();
        CacheEntry entry = helper.find("org.telegram.messenger");
        // A newly scanned app is stored with count 0, and only installed apps are stored, so
        // com.whatsapp has no row.
        assertEquals(0, entry.count);
        assertFalse(database.isOpen());
        assertNull(new CacheDatabaseHelper(context).find("com.whatsapp"));
        assertTrue(page(activity) instanceof InstalledAppsFragment);
        assertEquals(context.getString(R.string.title_home), activity.getTitle().toString());
    }

    @Test
    public void installedTabShowsCountsAndSharesAndLaunchesAfterTheAd() {
        install("org.telegram.messenger", "Telegram");
        install("com.whatsapp", "WhatsApp");
        // Stored counts are 3 and 1. The asserted "4", "66%" and "33%" agree with shown counts of
        // 4 and 2 out of 6, each percent rounded down (400/6 is 66, 200/6 is 33).
        record("org.telegram.messenger", 3);
        record("com.whatsapp", 1);
        MainActivity activity = start();

        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Telegram", ((TextView) first.findViewById(R.id.app_name)).getText().toString());
        assertEquals("4", ((TextView) first.findViewById(R.id.count)).getText().toString());
        assertEquals("66%", ((TextView) first.findViewById(R.id.percent)).getText().toString());
        assertEquals("33%", ((TextView) list.getChildAt(1).findViewById(R.id.percent)).getText().toString());

        // The tap stores the new count at once (3 becomes 5 in the database), but the launch
        // waits: there is no intent before idling, and the app's launcher activity after.
        first.performClick();
        assertEquals(5, new CacheDatabaseHelper(context).find("org.telegram.messenger").count);
        assertNull(nextStarted());
        idle();
        Intent launch = nextStarted();
        assertEquals("org.telegram.messenger.Start", launch.getComponent().getClassName());
    }

    @Test
    public void aReusedRowOfAnUninstalledAppKeepsNothingOfTheFormerApp() {
        install("org.telegram.messenger", "Telegram");
        record("org.telegram.messenger", 3);
        record("gone.app", 1);
        RecyclerView list = list(start());
        // Holder 0 was bound to Telegram. Rebinding it to position 1, gone.app, which is recorded
        // but not installed, must show the bare package name and clear the count the Telegram row
        // set.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().onBindViewHolder(row, 1);
        assertEquals("gone.app", ((TextView) row.itemView.findViewById(R.id.app_name)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void launchesTappedTodayShowOnTheExitScreenAndTheSplashKeepsThem() {
        install("org.telegram.messenger", "Telegram");
        install("com.whatsapp", "WhatsApp");
        MainActivity activity = start();
        RecyclerView list = list(activity);
        // Two taps on fresh rows with no stored counts. Idling lets both launches run, and
        // clearing the started list leaves the exit screen's intent next.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        activity.onBackPressed();
        // Builds the exit screen from the intent MainActivity started on back; it shows the 2
        // launches made today.
        AppActivity exit = Robolectric.buildActivity(AppActivity.class, nextStarted()).setup().get();
        assertEquals("2", ((TextView) exit.findViewById(R.id.txt_jaddc)).getText().toString());

        // Building the splash again must leave the count of 2 in web_config as it stands.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(2, context.getSharedPreferences("web_config", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void webGridListsTheWebAppsAndOpensOne() {
        MainActivity activity = start();
        // Switching tab needs an idle for the fragment transaction to commit before page reads it.
        tab(activity, R.id.navigation_images);
        assertTrue(page(activity) instanceof AppGridFragment);

        RecyclerView grid = list(activity);
        assertEquals(41, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        assertEquals("9GAG", ((TextView) first.findViewById(R.id.label)).getText().toString());
        // The tap starts NetActiivty directly, with no ad wait, so no idle is needed before
        // reading the intent.
        first.performClick();
        Intent web = nextStarted();
        assertEquals(NetActiivty.class.getName(), web.getComponent().getClassName());
        assertEquals("https://9gag.com", web.getStringExtra("url"));
    }

    @Test
    public void settingsTabActionsAndNotificationToggle() {
        MainActivity activity = start();
        tab(activity, R.id.navigation_notifications);
        assertTrue(page(activity) instanceof AboutFragment);
        assertEquals("1.0.2", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        activity.findViewById(R.id.feedback).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());

        activity.findViewById(R.id.privacy).performClick();
        assertEquals(NetActiivty.class.getName(), nextStarted().getComponent().getClassName());

        // The toggle starts on. Each tap flips it, writing key_notification_state and swapping the
        // drawable; turning it on posts notification 3000, and turning it off cancels it.
        ImageView toggle = activity.findViewById(R.id.button);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(R.drawable.buttton_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_notification_state", true));
        assertEquals(R.drawable.buttton_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        Notification notification = shadowOf(notifications).getNotification(3000);
        assertEquals("Start the Chat Launcher", shadowOf(notification).getContentTitle().toString());
        assertEquals(R.drawable.buttton_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        assertNull(shadowOf(notifications).getNotification(3000));
    }

    @Test
    public void progressItemOpensTheLoadingDialogAndBackTheExitScreen() {
        MainActivity activity = start();
        // The progress item is the parent of progress_image, so the click goes to the view that
        // holds it.
        View progress = (View) activity.findViewById(R.id.progress_image).getParent();
        progress.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Two seconds of looper time are enough for the loading dialog to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());

        // Back from the main screen finishes it and opens the exit screen with "main" under the
        // extra "main", the case in which ExitScreenTest's button shows the rating dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent exit = nextStarted();
        assertEquals(AppActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals("main", exit.getStringExtra("main"));
    }
}
