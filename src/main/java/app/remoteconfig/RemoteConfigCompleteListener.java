/*
 * Handles completion of a Firebase Remote Config task. On success it reads the "adconfig"
 * parameter and stores it through FirebaseInitializer.saveAdConfig. When a callback was given, it
 * then reloads AdManager from that stored value. An unsuccessful task only logs "onComplete".
 */
package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ads.core.AdManager;
import app.main.AppSession;

public class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final FirebaseInitializer initializer;
    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;
    public final RemoteConfigCallback callback;

    public RemoteConfigCompleteListener(FirebaseInitializer firebaseInitializer, FirebaseRemoteConfig firebaseRemoteConfig, Context context, RemoteConfigCallback appSessionCallback) {
        this.initializer = firebaseInitializer;
        this.remoteConfig = firebaseRemoteConfig;
        this.context = context;
        this.callback = appSessionCallback;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        DebugLogger.log("GoogleService", "onComplete");
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, and unboxing assumes a non-null Boolean.
            DebugLogger.log("GoogleService", "Config params updated: " + task.getResult().booleanValue());
            String adConfig = remoteConfig.getString("adconfig");
            DebugLogger.log("GoogleService", "AD_CONFIG : " + adConfig);
            initializer.saveAdConfig(context, "keyname", adConfig);
            if (callback != null) {
                // Reload the ad configuration from the freshly stored value.
                AppSession session = (AppSession) callback;
                // apply updates the in-memory preferences at once, so this read of the same
                // "adconfig" file sees the value saved just above.
                String configContent = session.app.getSharedPreferences("adconfig", Context.MODE_PRIVATE)
                        .getString("keyname", "");
                AdManager.instance.loadConfig(configContent, session.key);
            }
        }
    }
}
