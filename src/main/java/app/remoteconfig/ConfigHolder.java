/*
 * Process-wide singleton holding a Context and a FirebaseInitializer for shared access; both start
 * null.
 */
package app.remoteconfig;

import android.content.Context;

public class ConfigHolder {

    public static final ConfigHolder shared = new ConfigHolder();

    public static ConfigHolder getShared() {
        return shared;
    }

    public Context context;
    public FirebaseInitializer initializer;
}
