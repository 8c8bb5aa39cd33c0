/* Stand-in for Firebase Remote Config, which no registry here serves: only the members the app calls.
 * No config server can be had here: the values a server would send are read from a JSON file of key
 * and value, named by the system property "remoteconfig.file". */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        /**
         * Both setters discard their argument, unlike Firebase, so the built settings are empty.
         */
        public Builder setDeveloperModeEnabled(boolean enabled) {
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
