/*
 * Loads the launcher grid from the bundled a.json asset and shows it in a three-column
 * RecyclerView. onCreateView reads the whole asset into a string and parses it into the public
 * apps array. It then attaches an AppGridAdapter that reads apps through getApps. The array must
 * be set before the adapter is attached, since the adapter takes its item count and entries from
 * it.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.messenger.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class AppGridFragment extends Fragment {
    public JSONArray apps;

    public JSONArray getApps() {
        return this.apps;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Context context = getContext();
        // If the asset can't be opened or read, json stays empty and the parse below fails.
        String json = "";
        // The grid entries come from the bundled a.json asset.
        try (InputStream is = context.getResources().getAssets().open("a.json")) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuffer buffer = new StringBuffer("");
            // readLine drops line endings, so each line gets a newline back; the parser treats
            // them as whitespace.
            while ((line = br.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
            json = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On a parse failure the exception is printed and apps keeps its previous value, which
            // is null on first creation.
            apps = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.launcher_page, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter((new AppGridAdapter(this)));

        return view;
    }

    /**
     * Inner, not static, so each holder belongs to the fragment instance that created it; it
     * caches the cell's icon and label views once per inflated cell.
     */
    class AppGridHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final View rootView;
        public final TextView label;

        public AppGridHolder(View view) {
            super(view);
            this.rootView = view;
            this.icon = view.findViewById(R.id.icon);
            this.label = view.findViewById(R.id.label);
        }

        public TextView getLabel() {
            return label;
        }

        public View getRootView() {
            return rootView;
        }

        public ImageView getIcon() {
            return icon;
        }
    }
}
