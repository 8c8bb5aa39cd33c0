/*
 * Forwards activity lifecycle events to the shared AnalyticsTracker. Creation logs an
 * activity-entry event. Resume opens a page and a session span, and pause closes both. The
 * started, stopped, save-state and destroyed callbacks do nothing.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AnalyticsTracker.shared.trackActivityEnter(activity.getApplicationContext(), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The page name is always this class's simple name, not the activity's, so each start is
        // paired with the end in onActivityPaused under that same fixed name.
        AnalyticsTracker.shared.trackPageStart(ActivityLifecycleTracker.class.getSimpleName());
        AnalyticsTracker.shared.resumeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsTracker.shared.trackPageEnd(ActivityLifecycleTracker.class.getSimpleName());
        AnalyticsTracker.shared.pauseActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
