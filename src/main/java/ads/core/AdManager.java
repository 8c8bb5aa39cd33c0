/*
 * Central singleton tying together the placement registry, the cache manager and one Handler.
 * setup must run before loadConfig or startLoading, because both read registry and context.
 * loadConfig chooses the placement list from remote or default JSON, stores it, starts loading and
 * installs timeouts. Loading, showing and polling are all posted to the handler as AdFetchTask,
 * ShowAdTask and AdPollTask.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import ads.cache.AdCacheManager;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.util.AdConfig;
import ads.util.AdLifecycleCallbacks;

import base.utils.AdUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {

  public AdRegistry registry;
  public AdCacheManager cacheManager;
  public AdLifecycleCallbacks lifecycleCallbacks = new AdLifecycleCallbacks();
  /**
   * Since instance is built in a static initializer, this Handler binds to the looper of the
   * thread that first loads the class, and every posted task runs there.
   */
  public final Handler handler = new Handler();
  public Context context;

  public static final AdManager instance = new AdManager();

  public static AdRegistry getRegistry(AdManager adManager) {
    return adManager.registry;
  }

  public static Handler getHandler(AdManager adManager) {
    return adManager.handler;
  }

  /**
   * Hands the same registry to the cache manager and to its ad cache, so loaders and cached ads
   * all see one set of placements.
   */
  public void setup(AdRegistry registry) {
    context = registry.context;
    this.registry = registry;
    this.cacheManager = new AdCacheManager();
    this.cacheManager.registry = this.registry;
    this.cacheManager.adCache.registry = this.registry;
  }

  public void loadConfig(String remoteJson, String defaultJson) {
    List<AdsEntity> paramsList = null;
    AdConfig.AdTimeouts adTimeouts = null;
    if (!TextUtils.isEmpty(remoteJson)) {
      // In debug mode the remote placement list is ignored and the default JSON is used, but the
      // remote timeouts still apply.
      if (!this.registry.debugMode) {
        try {
          // Expects a JSON object with an "adid" array; if that array is missing or empty,
          // paramsList stays null and the default list is used.
          JSONArray array = new JSONObject(remoteJson).optJSONArray("adid");
          if (array != null && array.length() != 0) {
            String newAdJson = array.toString();
            paramsList = AdUtils.parseAds(newAdJson);
          }
        } catch (Exception e) {
        }
      }

      try {
        JSONObject config = new JSONObject(remoteJson).optJSONObject("config");
        AdConfig.AdTimeouts adInitParams = new AdConfig.AdTimeouts();
        // Each missing key falls back to its default in milliseconds, for example no "fit" gives
        // 5000. A missing "config" object makes config null, the call throws, and the defaults
        // below are used.
        adInitParams.fbIntRemoveTime = config.optInt("fit", 5 * 1000);
        adInitParams.bannerTimeout = config.optInt("fnict", 7 * 1000);
        adInitParams.nativeTimeout = config.optInt("fnirct", 7 * 1000);
        adInitParams.maxDelay = config.optInt("fnirt", 15 * 1000);
        adInitParams.delay = config.optInt("fbi", 0);
        adTimeouts = adInitParams;
      } catch (Exception e) {
      }
    }

    // Falls back to the default JSON when the remote data gave no placements. If that parse fails
    // too, the list stays null and nothing is loaded.
    if (paramsList == null || paramsList.isEmpty()) {
      try {
        paramsList = AdUtils.parseAds(defaultJson);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (paramsList != null && !paramsList.isEmpty()) {
      registry.setAds(paramsList);
      startLoading();
    }

    // Timeouts are always installed, using defaults when the remote config was absent or
    // unreadable.
    if (adTimeouts == null) {
      adTimeouts = new AdConfig.AdTimeouts();
    }
    AdConfig.instance.settings = adTimeouts;
  }

  public static void loadEntity(AdManager adManager, AdsEntity adParam) {
    AdLoader loader = AdUtils.createLoader(adManager.context, adParam);
    adManager.cacheManager.addAdLoader(loader);
  }

  public void showAd(AdEventListener listener) {
    handler.post(new ShowAdTask(this, listener));
  }

  public void startLoading() {
    if (context == null) {
      throw new RuntimeException("AdMananger Context is null");
    }

    // Loading is posted rather than run inline, so it happens on the handler's thread after the
    // current task returns.
    handler.post(new AdFetchTask(this));
  }

  /**
   * The first poll runs 3000 ms after this call. startTime lets AdPollTask measure its 5000 ms
   * limit from the request rather than from the first poll.
   */
  public void scheduleAdPoll(final AdEventListener callback) {
    final long startTime = System.currentTimeMillis();

    // Schedule task with delay
    handler.postDelayed(new AdPollTask(this, startTime, callback), 3000);
  }
}
