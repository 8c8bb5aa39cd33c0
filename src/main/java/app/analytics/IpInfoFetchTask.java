/*
 * Runnable that IpInfoLoader.startFetch runs on a new thread. It downloads the ipinfo.io JSON and
 * saves it under "info" in the "LocationInfo" preferences that AnalyticsTracker.getCountry reads.
 * It writes only when the body is non-empty, so a failed download leaves the stored value
 * untouched.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

/**
 * Downloads the IP location info and caches the raw JSON in preferences.
 */
public class IpInfoFetchTask implements Runnable {

    public final Context context;
    public final IpInfoLoader ipInfoLoader;

    public IpInfoFetchTask(IpInfoLoader ipInfoLoader, Context context) {
        this.ipInfoLoader = ipInfoLoader;
        this.context = context;
    }

    @Override
    public void run() {
        String info = IpInfoLoader.fetchUrl(ipInfoLoader, "http://ipinfo.io/json");
        if (!TextUtils.isEmpty(info)) {
            context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE)
                    .edit().putString("info", info).apply();
        }
    }
}
