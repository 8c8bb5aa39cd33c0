/*
 * Sets up process-wide services when the app process starts, in a fixed order: Umeng analytics, an
 * IP info fetch, lifecycle callbacks for ads and analytics, and the ad SDK. It then reads the
 * saved "keyname" preference and the bundled raw text file, and hands both to
 * AdManager.loadConfig. The same text goes into an AppSession. That session reaches a Firebase
 * Remote Config fetch, whose listeners take over once the fetch ends.
 */
package com.belmetor.messenger;

import app.analytics.AnalyticsTracker;
import app.analytics.IpInfoLoader;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.DebugLogger;
import app.remoteconfig.FirebaseInitializer;
import app.remoteconfig.RemoteConfigCompleteListener;
import app.remoteconfig.RemoteConfigFailureListener;
import app.main.AppSession;

import ads.core.AdManager;
import ads.core.AdRegistry;
import ads.core.AdSdkInitializer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

//友盟流量分析
public class App extends Application {

    /**
     * MultiDex.install must run here, before onCreate, so that classes in secondary dex files can
     * load when onCreate first uses them.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);   //this代表application对象
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsTracker.shared.context = this;
        // Only the context and the device type are passed; every other argument is null.
        UMConfigure.init(this,null,null,UMConfigure.DEVICE_TYPE_PHONE,null);
        IpInfoLoader.getShared().startFetch(this);
        // These are registered on the Application, so they see every activity created afterward,
        // the splash included.
        registerActivityLifecycleCallbacks(AdManager.instance.lifecycleCallbacks);
        registerActivityLifecycleCallbacks(AnalyticsTracker.shared.lifecycleCallbacks);
        // The registry is filled in before it is handed to AdSdkInitializer.init.
        final AdRegistry registry = new AdRegistry();
        registry.context = getApplicationContext();
        registry.debugMode = false;
        AdSdkInitializer.init(registry);

        SharedPreferences prefs = getSharedPreferences("adconfig",MODE_PRIVATE);
        // Falls back to "" when nothing has been stored under "keyname" in the private "adconfig"
        // file.
        String keyname = prefs.getString("keyname","");
        String jsonStr ="";
        // Read the bundled raw config file; it stays empty if reading fails
        try (InputStream inputStream=getResources().openRawResource(R.raw.mytest)) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer stringBuffer = new StringBuffer("");
            String line;
            // Each line gets a trailing "\n", so a file with lines "a" and "b" yields "a\nb\n"
            // whatever the original line endings were.
            while ((line= bufferedReader.readLine()) != null){
                stringBuffer.append(line);
                stringBuffer.append("\n");
            }
            jsonStr = stringBuffer.toString();
        }catch (Exception e){

        }
        // Either argument may be empty: the preference when unset, the text when the read failed.
        AdManager.instance.loadConfig(keyname,jsonStr);

        ConfigHolder holder = ConfigHolder.getShared();
        Context context = holder.context = getApplicationContext();
        // Keeps any initializer already on the shared holder and creates one only when none
        // exists.
        if (holder.initializer == null) {
            holder.initializer = new FirebaseInitializer(context);
        }
        DebugLogger.debugEnabled = false;
        AppSession session = new AppSession(this, jsonStr);
        FirebaseInitializer initializer = holder.initializer;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance(initializer.firebaseApp);
        // 10800 seconds is 3 hours. Fetches within that window are served from the cached values
        // instead of the network.
        remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false)
                .setMinimumFetchIntervalInSeconds(10800L).build());
        // The complete listener runs on success and on failure alike. The failure listener runs
        // only on failure.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigCompleteListener(initializer, remoteConfig, context, session))
                .addOnFailureListener(new RemoteConfigFailureListener(initializer));
        // Logs as soon as the fetch has started, without waiting for it to finish.
        DebugLogger.log("GoogleService","init");
    }
}
