/*
 * Maps the numeric adSource and adFormat values read from placement JSON to fixed lowercase names.
 * All ad log output goes through one tag behind a single static switch. Unknown numbers still get
 * a name, so a bad config shows up in the log instead of failing.
 */
package ads.util;

import android.util.Log;

/**
 * The one numbering of ad networks (adSource) and formats (adFormat), their names in log lines and
 * analytics events, and the ad code's log, written only while debugEnabled.
 */
public class AdsLogger {
  public static final int SOURCE_FACEBOOK = 1;
  public static final int SOURCE_ADMOB = 2;
  public static final int SOURCE_MOPUB = 3;
  public static final int SOURCE_APPNEXT = 4;
  /**
   * There is no source 5. Source 6 is for native placements shown as interstitials, which
   * AdUtils.createLoader routes to the native provider.
   */
  public static final int SOURCE_FACEBOOK_NATIVE = 6;

  public static final int FORMAT_BANNER = 1;
  public static final int FORMAT_NATIVE = 2;
  public static final int FORMAT_INTERSTITIAL = 3;
  public static final int FORMAT_RECTANGLE = 4;
  public static final int FORMAT_NATIVE_BANNER = 5;

  /**
   * Static and false by default, so every log method stays silent until something sets it.
   */
  public static boolean debugEnabled = false;

  public static final String TAG = "AdsCache";

  public static String networkName(int adSource) {
    switch (adSource) {
      case SOURCE_FACEBOOK:
        return "facebook";
      case SOURCE_ADMOB:
        return "admob";
      case SOURCE_MOPUB:
        return "mopub";
      case SOURCE_APPNEXT:
        return "appnext";
      case SOURCE_FACEBOOK_NATIVE:
        return "facebooknative";
      default:
        // An unknown id keeps its number, so adSource 9 gives unknown9 and stays distinct from
        // other unknowns.
        return "unknown" + adSource;
    }
  }

  public static String adTypeName(int adFormat) {
    switch (adFormat) {
      case FORMAT_BANNER:
        return "banner";
      case FORMAT_NATIVE:
        return "native";
      case FORMAT_INTERSTITIAL:
        return "interstitial";
      case FORMAT_RECTANGLE:
        return "rectangle";
      case FORMAT_NATIVE_BANNER:
        return "nativebanner";
      default:
        return "unknown" + adFormat;
    }
  }

  public static void logDebug(String msg) {
    if (debugEnabled) {
      Log.d(TAG, msg);
    }
  }

  public static void logInfo(String msg) {
    if (debugEnabled) {
      Log.i(TAG, msg);
    }
  }

  public static void logWarn(String msg) {
    if (debugEnabled) {
      Log.w(TAG, msg);
    }
  }

  public static void logError(String msg) {
    if (debugEnabled) {
      Log.e(TAG, msg);
    }
  }
}
