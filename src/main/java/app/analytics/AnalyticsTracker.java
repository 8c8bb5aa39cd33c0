/*
 * Sends analytics events to Umeng's MobclickAgent and, when the Facebook SDK is initialized, to
 * AppEventsLogger, tagging custom events with a country code under "ct". The country comes from
 * IpInfoLoader's shared cache, or else from the JSON that IpInfoFetchTask saves in the
 * "LocationInfo" preferences; failing both, a background fetch is started.
 * ActivityLifecycleTracker drives the page and session calls through the shared instance.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    public static final AnalyticsTracker shared = new AnalyticsTracker();
    /**
     * Must be set before trackEvent or logFacebookEvent run; trackActivityEnter uses its own
     * argument for Umeng but this field for Facebook.
     */
    public Context context;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public AnalyticsTracker() {
        lifecycleCallbacks = new ActivityLifecycleTracker();
    }

    /**
     * Returns the cached country, reading it from preferences or starting a fetch when it is missing.
     */
    public final String getCountry(Context context) {
        IpInfoLoader.CountryInfo info;
        IpInfoLoader loader = IpInfoLoader.shared;
        // Preferences are only consulted when the cache lacks a non-empty country.
        if (loader.countryInfo == null || TextUtils.isEmpty(loader.countryInfo.country)) {
            String storedInfo = context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).getString("info", "");
            IpInfoLoader.CountryInfo parsed = null;
            if (!TextUtils.isEmpty(storedInfo)) {
                try {
                    JSONObject obj = new JSONObject(storedInfo);
                    info = loader.new CountryInfo();
                    info.country = obj.optString("country");
                    parsed = info;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                loader.startFetch(context);
            }
            // JSON without a country, or JSON that fails to parse, leaves the cache unchanged and
            // starts a fetch.
            if (parsed != null && !TextUtils.isEmpty(parsed.country)) {
                loader.countryInfo = parsed;
            } else {
                loader.startFetch(context);
            }
        }
        // The fetch only writes preferences, on another thread, so a fetched country reaches the
        // cache on a later call; until then this returns an empty string.
        return loader.countryInfo != null ? loader.countryInfo.country : "";
    }

    public void trackPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public void resumeActivity(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public void logFacebookEvent(String event, Map<String, String> params) {
        // Events are dropped while the SDK is uninitialized, and any exception from logging is
        // printed and swallowed.
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            for (String key : params.keySet()) {
                parameters.putString(key, params.get(key));
            }
            logger.logEvent(event, 1.0, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public void pauseActivity(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public void trackEvent(String event, Map<String, String> params) {
        // Adds or overwrites "ct" in the caller's map, which must therefore be mutable and
        // non-null.
        params.put("ct", getCountry(context));
        MobclickAgent.onEvent(context, event, params);
        logFacebookEvent(event, params);
    }

    public void trackActivityEnter(Context context, Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("activity", activity.getClass().getSimpleName());
        params.put("ct", getCountry(context));
        String event = "enter_activity_count";
        MobclickAgent.onEvent(context, event, params);
        logFacebookEvent(event, params);
    }
}
