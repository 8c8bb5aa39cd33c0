/*
 * Binds the entries of the grid fragment's JSON array to grid cells, each showing the entry's name
 * and an icon taken from a bundled drawable named by its logo field. A click on a cell opens the
 * entry's URL through WebLinkClickListener. The array is read from the fragment on every call, so
 * the count and the bound data follow what the fragment holds.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.messenger.R;

import org.json.JSONObject;

public class AppGridAdapter extends RecyclerView.Adapter {
    public final AppGridFragment fragment;
    public AppGridAdapter(AppGridFragment appGridFragment) {
        this.fragment = appGridFragment;
    }

    @Override
    public int getItemCount() {
        return fragment.getApps().length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        AppGridFragment.AppGridHolder holder = (AppGridFragment.AppGridHolder) viewHolder;
        try {
            JSONObject item = fragment.getApps().optJSONObject(i);
            // A position whose element is not a JSON object leaves the cell as it was bound
            // before.
            if (item == null) {
                return;
            }

            holder.getLabel().setText(item.optString("name"));
            Context context = holder.getRootView().getContext();
            String logo = item.optString("logo");
            if (!TextUtils.isEmpty(logo)) {
                // The logo is the name of a drawable bundled with the app.
                int resourceId = context.getResources().getIdentifier(logo, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name; the icon is then left
                // untouched, so a reused cell may still show an earlier entry's icon.
                if (resourceId != 0) {
                    holder.getIcon().setImageResource(resourceId);
                }
            }
            holder.getRootView().setOnClickListener(new WebLinkClickListener(this, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // AppGridHolder is an inner class of the fragment, so it is created through the fragment
        // instance.
        return fragment.new AppGridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.launcher_item, null));
    }
}
