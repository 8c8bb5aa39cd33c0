/* Stand-in for Firebase Remote Config, which no registry here serves: only the members the app calls.
 * No config server can be had here: the values a server would send are read from a JSON file of key
 * and value, named by the system property "remoteconfig.file". */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> activeValues = new HashMap<>();

    /**
     * The app argument is ignored here, while Firebase keeps one instance per FirebaseApp.
     */
    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Fetches the values and activates them; the task fails when no file is set or it can't be read.
     */
    public Task<Boolean> fetchAndActivate() {
        // Runs synchronously, so the task is complete on return, and it yields true even when no
        // values changed, unlike Firebase.
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return Tasks.forException(new IllegalStateException("no " + FILE_PROPERTY + " set"));
        }
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                activeValues.put(key, values.getString(key));
            }
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
