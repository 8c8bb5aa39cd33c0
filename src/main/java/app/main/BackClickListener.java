/*
 * Click handler that forwards any click to the held AppActivity's onBackPressed, so the view acts
 * like the system back key.
 */
package app.main;

import android.view.View;

import com.belmetor.messenger.AppActivity;

public class BackClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public BackClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
