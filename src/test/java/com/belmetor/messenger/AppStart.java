/*
 * Creates the splash through its full lifecycle, advances the main looper in 100 ms steps until
 * the splash starts another activity, then builds MainActivity from that intent and prints its
 * name and title. If nothing was started, it prints that and stops.
 */
package com.belmetor.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app under Robolectric, the Android host here, as Android would: App from the manifest,
 * then the launcher activity, run until the splash hands over. Not a test: the README's start
 * command runs it and it prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("started " + splash.get().getClass().getSimpleName());
        Intent next = null;
        // There are at most 100 steps of 100 ms, so the splash gets ten seconds of looper time to
        // hand over.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("the splash did not hand over");
            return;
        }
        Activity reached = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("reached " + reached.getClass().getSimpleName() + ": " + reached.getTitle());
    }
}
