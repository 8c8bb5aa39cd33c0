/*
 * On click, creates a MainNavigator loading dialog and stores it on MainActivity. If it shows, the
 * listener schedules DismissDialogTask to run 2000 ms later on the current thread's looper.
 */
package app.main;

import android.os.Handler;
import android.view.View;

import app.main.navigator.MainNavigator;

import com.belmetor.messenger.MainActivity;
import com.belmetor.messenger.R;

public class ProgressClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ProgressClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No dialog is created once the activity is finishing.
        if (!this.activity.isFinishing()) {
            this.activity.loadingDialog = new MainNavigator(this.activity, R.style.AppTheme);
            if (this.activity.loadingDialog.tryShow()) {
                new Handler().postDelayed(new DismissDialogTask(this), 2000);
            }
        }
    }
}
