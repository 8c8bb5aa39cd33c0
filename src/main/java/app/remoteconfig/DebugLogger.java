package app.remoteconfig;

import android.util.Log;

/**
 * Routes debug messages to Log.d only while debugEnabled is true; the flag starts false.
 */
public class DebugLogger {

    public static boolean debugEnabled;

    public static void log(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }
}
