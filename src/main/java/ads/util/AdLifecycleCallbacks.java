/*
 * Tracks the most recently created or resumed activity in one field, which stays set until that
 * same activity is destroyed.
 */
package ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity on screen for the ad code that needs an Activity (MoPubInterstitial).
 */
public class AdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public Activity activity;

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    this.activity = activity;
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Resume also records the activity, so returning to an older activity makes it current again.
    this.activity = activity;
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared only when the tracked activity itself dies; destroying any other activity keeps the
    // reference.
    if (this.activity == activity) {
      this.activity = null;
    }
  }
}
