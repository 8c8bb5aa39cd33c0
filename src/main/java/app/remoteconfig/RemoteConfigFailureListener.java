/*
 * Logs a failed Remote Config task's message under "GoogleService", shown only while
 * DebugLogger.debugEnabled is true; the constructor argument is not kept.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

public class RemoteConfigFailureListener implements OnFailureListener {

    public RemoteConfigFailureListener(FirebaseInitializer firebaseInitializer) {
    }

    @Override
    public void onFailure(Exception e) {
        DebugLogger.log("GoogleService", new StringBuilder("onFailure ：").append(e.getMessage()).toString());
    }
}
