/*
 * Starts the ad SDKs once, and only in the app's main process, which is found by matching this
 * pid's process name to the package name. It stores the application context, initializes Audience
 * Network, Appnext and MoPub, then sets up the AdManager singleton, which starts loading.
 * initialized is set only after all steps run, so a call from another process returns early and
 * leaves it false.
 */
package ads.core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import ads.util.AdsLogger;

import com.appnext.base.Appnext;
import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AdSdkInitializer {

  public static volatile boolean initialized = false;

  /**
   * Being synchronized, together with the volatile flag, ensures concurrent callers perform the
   * setup at most once.
   */
  public static synchronized void init(AdRegistry registry) {
    if (initialized) {
      return;
    }


    String currentProcess = null;
    ActivityManager activityManager = (ActivityManager) registry.context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
    if (processes != null) {
      Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
      while (iterator.hasNext()) {
        ActivityManager.RunningAppProcessInfo info = iterator.next();
        // Looks for this process's entry by pid. If no named entry is found, currentProcess stays
        // null and the package-name check below fails.
        if (info.pid == android.os.Process.myPid()) {
          if (info.processName != null) {
            currentProcess = info.processName;
            break;
          }
        }
      }
    }
    // Processes whose name differs from the package name, such as a separate ":remote" process,
    // return here without initializing anything.
    if (registry.context.getPackageName().equals(currentProcess)) {
    } else {
      return;
    }

    // Order matters: initSdks reads the context stored by attachContext, and configureManager
    // starts loading only after the SDKs are initialized.
    instance.attachContext(registry.context);
    instance.initSdks();
    instance.configureManager(registry);
    initialized = true;
  }

  public final void configureManager(AdRegistry registry) {
    AdsLogger.debugEnabled = registry.debugMode;
    AdManager.instance.setup(registry);
    AdManager.instance.startLoading();
  }

  public final void initSdks() {

    // Initialize FB SDK
    if (!AudienceNetworkAds.isInAdsProcess(context)) {
      AudienceNetworkAds.initialize(context);
    }

    // Initialize AppNext SDK
    Appnext.init(context);


    // Location shared with MoPub is truncated, and its precision is limited to 4 decimal places.
    MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
    MoPub.setLocationPrecision(4);
    String adUnitId = "";
    MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.NONE;
    if (TextUtils.isEmpty(adUnitId)) {
      IllegalArgumentException e = new IllegalArgumentException(
              "Ad unit cannot be empty at initialization");
      MoPubLog.setLogLevel(MoPubLog.LogLevel.INFO);
      MoPubLog.log(MoPubLog.SdkLogEvent.INIT_FAILED, "Pass in an ad unit used by this app", e);
    }
    SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId)
            .withMediationSettings(new MediationSettings[0])
            .withLogLevel(logLevel).build();
    MoPub.initializeSdk(context, sdkConfiguration, null);
    AdsLogger.logInfo("initializeSdk");
  }

  public void attachContext(Context context) {
    // Keeping only the application context means the stored reference never holds an Activity.
    this.context = context.getApplicationContext();
  }

  public static final AdSdkInitializer instance = new AdSdkInitializer();
  public Context context;

}
