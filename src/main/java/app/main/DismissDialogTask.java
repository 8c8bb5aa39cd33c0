/*
 * Delayed step of ProgressClickListener: shows an ad through AdManager with no callback, then
 * dismisses the activity's loading dialog.
 */
package app.main;

import ads.core.AdManager;

public class DismissDialogTask implements Runnable {
    public final ProgressClickListener listener;

    public DismissDialogTask(ProgressClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void run() {
        AdManager.instance.showAd(null);
        this.listener.activity.loadingDialog.dismiss();
    }
}
