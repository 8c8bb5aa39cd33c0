/*
 * Opens NetActiivty on the url field of one grid entry, as a new task; an entry without url passes
 * an empty string, since optString returns that for missing keys.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.belmetor.messenger.NetActiivty;

import org.json.JSONObject;

public class WebLinkClickListener implements View.OnClickListener {
    public final JSONObject item;

    public WebLinkClickListener(AppGridAdapter appGridAdapter, JSONObject item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent starter = new Intent(view.getContext(), NetActiivty.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("url", item.optString("url"));
        view.getContext().startActivity(starter);
    }
}
