/*
 * Pairs an App instance with a string key in two final fields, in an object usable wherever a
 * RemoteConfigCallback is expected.
 */
package app.main;

import app.remoteconfig.RemoteConfigCallback;

import com.belmetor.messenger.App;

/**
 * 持有App实例及对应键值的回调对象
 */
public class AppSession implements RemoteConfigCallback {

    public final App app;
    public final String key;

    public AppSession(App app, String key) {
        this.app = app;
        this.key = key;
    }
}
