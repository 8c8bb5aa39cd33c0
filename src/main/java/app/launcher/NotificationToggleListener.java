/*
 * Flips the notification setting behind the about page's button. It reads key_notification_state,
 * true when unset, and shows the start notification when the setting was off or cancels
 * notification 3000 when it was on. It then stores the opposite value and swaps the button image.
 */
package app.launcher;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import app.main.NotificationHelper;

import com.belmetor.messenger.R;

public class NotificationToggleListener implements View.OnClickListener {
    public final ImageView icon;
    public final AboutFragment fragment;

    public NotificationToggleListener(AboutFragment aboutFragment, ImageView icon) {
        this.fragment = aboutFragment;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getContext());
        boolean enabled = prefs.getBoolean("key_notification_state", true);
        if (!enabled) {
            NotificationHelper.instance.showStartNotification(view.getContext());
        } else {
            NotificationManager notificationManager = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(3000);

        }
        // The icon and the stored flag both take the new value, !enabled.
        this.icon.setImageResource(!enabled ? R.drawable.buttton_on : R.drawable.buttton_off);
        // apply writes the preference asynchronously, but the in-memory value changes at once, so
        // a quick second click reads the new state.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putBoolean("key_notification_state", !enabled).apply();
    }
}
