package app.remoteconfig;

/**
 * What the remote-config listener is handed back on completion; App hands it an AppSession.
 */
public interface RemoteConfigCallback {
}
