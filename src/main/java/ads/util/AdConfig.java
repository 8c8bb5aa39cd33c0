/*
 * A plain mutable singleton: every field is public and non-final, so any caller can change the
 * settings all other code sees.
 */
package ads.util;

/**
 * Process-wide ad settings; AdManager.loadConfig replaces them from the "config" object of the
 * remote value.
 */
public class AdConfig {
  public static final AdConfig instance = new AdConfig();

  public AdTimeouts settings = new AdTimeouts();

  /**
   * Times in ms; the defaults are those that loadConfig takes for a missing key. mode 1 shows an ad
   * when the web screen opens.
   */
  public static class AdTimeouts {
    /**
     * 5 * 1000 = 5000 ms; the test expects this value back after a remote value that carries no
     * config.
     */
    public int fbIntRemoveTime = 5 * 1000;
    public int bannerTimeout = 7 * 1000;
    public int nativeTimeout = 7 * 1000;
    public int maxDelay = 15 * 1000;
    public int delay = 0;
    public int mode = 0;
  }
}
