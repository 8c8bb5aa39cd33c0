package app.main;

import ads.core.AdManager;
import ads.model.AdEventListener;

public class DismissDialogTask implements Runnable {
    public final ProgressClickListener listener;

    public DismissDialogTask(ProgressClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void run() {
        // Shows an ad with no listener, then dismisses the dialog whatever the ad does.
        AdManager.instance.showAd((AdEventListener) null);
        this.listener.activity.pageAdapter.dismiss();
    }
}
