/*
 * Shows the apps launched from this launcher as a vertical list with divider lines. Each row has
 * the app's label and icon, its launch count, that count as a share of all launches, and the time
 * of its last launch. onCreateView builds the page around an empty InstalledAppsAdapter, and
 * onResume refills the adapter from RecordStore each time the fragment returns to the front. A row
 * click goes to AppItemClickListener, which calls recordLaunch and then launchApp once an ad has
 * been shown. The adapter's apps list and total are the state that binding and clicks share.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.main.CacheDatabaseHelper;
import app.main.CacheEntry;
import app.main.RecordStore;

import com.belmetor.messenger.AppActivity;
import com.belmetor.messenger.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class InstalledAppsFragment extends Fragment {
    public InstalledAppsAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The page is a vertical column: the top bar inflated from its own layout, then the list
        // page filling the rest.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        Context context = getContext();
        layout.addView(LayoutInflater.from(context).inflate(R.layout.top_bar_page, null));
        View page = LayoutInflater.from(context).inflate(R.layout.launcher_page, null);
        layout.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        RecyclerView recyclerView = (RecyclerView) page.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration linearDividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        GradientDrawable dividerDrawable = new GradientDrawable();
        // A one-pixel-high light grey drawable serves as the divider between rows.
        dividerDrawable.setColor(Color.parseColor("#DFDFDF"));
        dividerDrawable.setSize(recyclerView.getMeasuredWidth(), 1);
        linearDividerItemDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(linearDividerItemDecoration);
        // The adapter starts empty; rows appear only after onResume loads them.
        this.adapter = new InstalledAppsAdapter(null);
        recyclerView.setAdapter(adapter);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            if(adapter != null) {
                // The records are loaded before the list is cleared, so a failing load leaves the
                // old rows in place.
                List<CacheEntry> all = RecordStore.getInstance().loadAll(getContext());
                // Clearing first means records no longer in the store drop out of the list.
                adapter.apps.clear();
                adapter.apps.addAll(all);
                // total is the sum of all counts and the denominator for each row's percentage,
                // e.g. counts 2, 3 and 5 give total 10 and rows of 20%, 30% and 50%.
                adapter.total = 0;
                for(CacheEntry app : adapter.apps) {
                    adapter.total += app.count;
                }
                // Every row is rebound, so all percentages change together when one count grows.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one row's views plus the package manager and date format it needs, so each bind reuses
     * them instead of looking them up again.
     */
    private class InstalledAppHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView percentView;
        public TextView dateView;
        public TextView countView;
        public ImageView icon;
        public TextView nameView;
        public final PackageManager packageManager;
        public final SimpleDateFormat dateFormat;

        public InstalledAppHolder(View view) {
            super(view);
            this.rootView = view;
            this.packageManager = view.getContext().getPackageManager();
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.nameView = ((TextView) view.findViewById(R.id.app_name));
            this.percentView = (TextView) view.findViewById(R.id.percent);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.countView = (TextView) view.findViewById(R.id.count);
            // The pattern uses the device's default locale and time zone.
            this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        /**
         * Fills the row from one record: label and icon come from the installed package, while
         * date, count and share come from the record itself.
         */
        public void bindApp(CacheEntry cacheEntry, int total) {
            String pkgName = cacheEntry.key;
            Log.e("onBindViewHolder", ("pkgName : " + pkgName));
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                this.nameView.setText(packageManager.getApplicationLabel(applicationInfo));
                Drawable icon = this.packageManager.getApplicationIcon(applicationInfo);
                this.icon.setImageDrawable(icon);
                long time = cacheEntry.time;
                // A time of 0 is shown as a blank date rather than as the epoch.
                if (time == 0) {
                    this.dateView.setText("");
                } else {
                    this.dateView.setText(this.dateFormat.format(new Date(time)));
                }
                // Integer division truncates, so count 1 of total 3 shows 33% and the shares may
                // sum to less than 100%; total 0 shows 0%.
                if (total != 0)
                    this.percentView.setText((((cacheEntry.count * 100) / total) + "") + "%");
                else
                    this.percentView.setText(("0%"));
                this.countView.setText(("" + cacheEntry.count));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The app is gone: the row shows its package name and none of the values of the
                // app that the reused row showed before.
                this.nameView.setText(pkgName);
                this.icon.setImageDrawable(null);
                this.dateView.setText("");
                this.percentView.setText("");
                this.countView.setText("");
            }
        }
    }

    /**
     * Backs the list with the records in apps; total must equal their summed counts for the
     * percentages to be right, which onResume keeps.
     */
    class InstalledAppsAdapter extends RecyclerView.Adapter {
        public List<CacheEntry> apps = new ArrayList<>();
        public int total;

        public InstalledAppsAdapter(DummyArgument dummyArgument) {
        }

        @Override
        public int getItemCount() {
            return this.apps.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            InstalledAppHolder holder = (InstalledAppHolder) viewHolder;
            Log.e("onBindViewHolder", ("position : " + i));
            holder.bindApp(this.apps.get(i), total);
            // The listener keeps the position, not the record, and reads the record from apps when
            // clicked.
            holder.rootView.setOnClickListener(new AppItemClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.installed_app_item, null);

            return new InstalledAppHolder(view);
        }
        /**
         * Starts the package's launcher activity. An uninstalled package returns quietly; a
         * package with no launcher activity makes it.next() throw, which the outer catch prints,
         * so nothing starts.
         */
        public final void launchApp(Context context, String key) {
            try {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(key, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (packageInfo == null) {
                    return;
                }
                // Resolve the package's launcher activity.
                Intent intentToResolve = new Intent(Intent.ACTION_MAIN, null);
                intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
                // Limiting the query to this package returns only its own launcher activities; the
                // first one is used.
                intentToResolve.setPackage(packageInfo.packageName);

                Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intentToResolve, 0).iterator();
                ResolveInfo resolveInfo = it.next();

                if (resolveInfo != null) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String name = resolveInfo.activityInfo.name;

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName componentName = new ComponentName(packageName, name);
                    intent.setComponent(componentName);
                    // NEW_TASK is needed because the context passed in is a view's context, which
                    // may not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * The first launch of a package inserts a row with count 1. Later launches increment the
         * count and refresh the time through update(). Each launch also raises today's count
         * that the exit screen shows.
         */
        public final void recordLaunch(Context context, String pkg) {
            // The saved value is the stored web_config count plus one, with 0 used when none is
            // stored, so the first launch saves 1.
            AppActivity.saveClickCount(context, context.getSharedPreferences("web_config", Context.MODE_PRIVATE).getInt("count", 0) + 1);
            CacheDatabaseHelper cacheDatabaseHelper = new CacheDatabaseHelper(context);
            // find returns null for a package with no record yet, which selects the insert branch.
            CacheEntry entry = cacheDatabaseHelper.find(pkg);
            if (entry == null) {
                long time = System.currentTimeMillis();
                SQLiteDatabase db = cacheDatabaseHelper.getWritableDatabase();
                // Columns c, z and d take the package, the time and the count 1; the row is
                // written only if the database opened.
                if (db.isOpen()) {
                    ContentValues cv = new ContentValues();
                    cv.put("c", pkg);
                    cv.put("z", time);
                    cv.put("d", 1);
                    db.insert("a", null, cv);
                    db.close();
                }
            } else {
                // Count, key and time are changed on the found record and written back by update.
                entry.count++;
                entry.key = pkg;
                entry.time = System.currentTimeMillis();
                cacheDatabaseHelper.update(entry);
            }
        }
    }
}
