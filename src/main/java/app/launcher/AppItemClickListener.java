package app.launcher;

import android.view.View;

import ads.core.AdManager;
import ads.core.ShowAdTask;

/**
 * position is fixed when the row is bound and indexes adapter.apps at click time.
 */
public class AppItemClickListener implements View.OnClickListener {
    public final InstalledAppsFragment.InstalledAppsAdapter adapter;
    public final int position;

    public AppItemClickListener(InstalledAppsFragment.InstalledAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // If the list was reloaded and position is out of range, the exception is printed
            // and nothing else happens.
            String key = this.adapter.apps.get(this.position).key;
            // The launch is counted before the ad, so it is recorded even if the app never starts.
            this.adapter.recordLaunch(view.getContext(), key);
            // The app is launched once the ad has been shown.
            AdManager manager = AdManager.instance;
            LaunchAppTask task = new LaunchAppTask(this, view, key);
            manager.handler.post(new ShowAdTask(manager, task));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
