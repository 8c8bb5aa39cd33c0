/*
 * Robolectric tests of AppActivity, the exit screen. start builds it with or without the "main"
 * extra and drains the main looper, rating taps the exit button and returns the dialog fragment
 * tagged "exit", and nextStarted pops the latest started intent. Without the extra, the button
 * goes straight back to MainActivity; with it, the button opens the rating dialog, whose buttons
 * finish the screen.
 */
package com.belmetor.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ads.core.AdManager;
import ads.util.AdCacheDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppActivity start(String extra) {
        Intent intent = new Intent(context, AppActivity.class);
        if (extra != null) {
            intent.putExtra("main", extra);
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private DialogFragment rating(AppActivity activity) {
        activity.findViewById(R.id.clickback_outtoday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit");
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void exitScreenShowsTheCountAndItsButtonReopensTheMainScreen() {
        // The count is saved before the screen is built, so the screen reads 4 when it is created.
        AppActivity.saveClickCount(context, 4);
        AppActivity activity = start(null);
        assertEquals("4", ((TextView) activity.findViewById(R.id.txt_jaddc)).getText().toString());

        // The start of MainActivity and the finish are asserted straight after the click, without
        // draining the looper.
        activity.findViewById(R.id.clickback_outtoday).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingGoodReadsTheAdRecordsAndFinishes() {
        // The record goes through the ad manager's context into the ad cache database, so the good
        // path has a record of fb_1 with 4 shows and 1 click to read.
        AdCacheDatabase records = new AdCacheDatabase(AdManager.instance.context);
        AdCacheDatabase.AdRecord record = new AdCacheDatabase.AdRecord();
        record.adId = "fb_1";
        record.showCount = 4;
        record.clickCount = 1;
        records.insertRecord(record);

        AppActivity activity = start("main");
        DialogFragment dialog = rating(activity);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(activity.isFinishing());

        // Idling after the tap lets the dialog's dismissal run, so isAdded is false by the assert.
        dialog.getDialog().findViewById(R.id.good).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void ratingCancelReopensTheMainScreen() {
        AppActivity activity = start("main");
        DialogFragment dialog = rating(activity);
        dialog.getDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
