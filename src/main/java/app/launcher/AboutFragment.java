/*
 * Shows the about page: a feedback row that opens an email chooser, a privacy row that opens
 * NetActiivty on a policy URL, a fixed version label and a notification on/off button.
 * onCreateView wires both rows to this fragment's onClick and hands the button to
 * NotificationToggleListener. The button's first image comes from the default preference
 * key_notification_state, read as true when unset, which is the same key the listener flips.
 */
package app.launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmetor.messenger.NetActiivty;
import com.belmetor.messenger.R;

public class AboutFragment extends Fragment implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Rows other than feedback and privacy fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.feedback:
                Intent feedback = new Intent("android.intent.action.SEND");
                feedback.putExtra("android.intent.extra.EMAIL", "feedback@mail.example");
                feedback.putExtra("android.intent.extra.SUBJECT", "");
                feedback.putExtra("android.intent.extra.CC", "feedback@mail.example");
                // Putting the EMAIL key a second time replaces the earlier string, so the chooser
                // receives the recipient as a one-element array.
                feedback.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                feedback.putExtra("android.intent.extra.TEXT", "");
                // The message/rfc822 type narrows the chooser to apps that handle email messages.
                feedback.setType("message/rfc822");
                startActivity(Intent.createChooser(feedback, getString(R.string.feedback_title)));
                return;
            case R.id.privacy:
                Intent intent = new Intent(view.getContext(), NetActiivty.class);
                // NEW_TASK lets the start succeed even when the view's context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", "https://policy.example/privacy");
                view.getContext().startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes on the page's root are not
        // applied.
        View view = inflater.inflate(R.layout.about_page, null);
        ((RelativeLayout) view.findViewById(R.id.feedback)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.privacy)).setOnClickListener(this);

        TextView version = view.findViewById(R.id.version);
        version.setText("1.0.2");
        ImageView button = view.findViewById(R.id.button);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isEnabled = prefs.getBoolean("key_notification_state", true);
        button.setImageResource(isEnabled ? R.drawable.buttton_on : R.drawable.buttton_off);
        button.setOnClickListener(new NotificationToggleListener(this, button));
        return view;
    }
}
