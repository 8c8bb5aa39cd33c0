/*
 * Initializes the default FirebaseApp on construction. It stores the remote ad configuration
 * string in the "adconfig" preferences under the fixed entry "keyname", which
 * RemoteConfigCompleteListener reads back.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseInitializer {
    public final FirebaseApp firebaseApp;

    public FirebaseInitializer(Context context) {
        this.firebaseApp = FirebaseApp.initializeApp(context);
    }

    public final void saveAdConfig(Context context, String key, String value) {
        context.getSharedPreferences("adconfig", Context.MODE_PRIVATE)
                .edit().putString("keyname", value).apply();
    }
}
