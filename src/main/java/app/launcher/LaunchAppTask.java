/*
 * Ad listener that, once the ad has been shown, launches the clicked package through the
 * installed-apps adapter; every other ad callback keeps EmptyAdListener's behaviour.
 */
package app.launcher;

import android.view.View;

import ads.cache2.EmptyAdListener;
import ads.model.BaseAd;

public class LaunchAppTask extends EmptyAdListener {
    public final AppItemClickListener clickListener;
    public final View view;
    public final String packageName;

    public LaunchAppTask(AppItemClickListener appItemClickListener, View view, String packageName) {
        this.clickListener = appItemClickListener;
        this.view = view;
        this.packageName = packageName;
    }

    @Override
    public void onAdShown(BaseAd baseAd) {
        clickListener.adapter.launchApp(view.getContext(), packageName);
    }
}
