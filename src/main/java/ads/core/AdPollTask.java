/*
 * Polls the cache for an interstitial every 300 ms until one is found or too much time has passed.
 * On a Facebook ad it first shows an IntAdTip and continues through TipCallback. Otherwise it
 * reports the ad to the callback and records the show.
 */
package ads.core;

import ads.model.AdEventListener;
import ads.model.BaseAd;
import ads.util.AdCacheDatabase;
import ads.util.AdsLogger;

import com.android.source.view.IntAdTip;

public class AdPollTask implements Runnable {
  public final long startTime;
  public final AdEventListener callback;
  public BaseAd loadedAd;
  public final AdManager adManager;

  public AdPollTask(AdManager adManager, long startTime, AdEventListener callback) {
    this.adManager = adManager;
    this.startTime = startTime;
    this.callback = callback;
    this.loadedAd = null;
  }

  @Override
  public void run() {
    loadedAd = adManager.cacheManager.pollAd(AdsLogger.FORMAT_INTERSTITIAL);
    // The poll comes before the time check, so a late attempt can still succeed. With the 3000 ms
    // initial delay, polls fall near 3000, 3300 and so on up to 5100 ms, and only after the last
    // one is null sent to the callback.
    if (loadedAd == null && System.currentTimeMillis() - startTime > 5000) {
      if (callback != null) {
        callback.onAdShown(null);
      }
    } else if (loadedAd == null) {
      // Reposting this same instance carries startTime and callback over between attempts.
      AdManager.getHandler(adManager).postDelayed(this, 300);
    } else {
      AdsEntity adsEntity = loadedAd.placement;

      // Source 1 ads show an IntAdTip first; it shows the ad once the tip is up.
      if (adsEntity.adSource == AdsLogger.SOURCE_FACEBOOK) {
        int clickRatio = AdCacheDatabase.getClickRatio(adManager.context, adsEntity.placementId);
        IntAdTip.show(adManager.context, clickRatio, new TipCallback(this));
      } else {
        showLoadedAd();
      }
    }
  }

  /**
   * Runs directly for non-Facebook ads, or through TipCallback once the tip is shown. The listener
   * is notified before reportShow.
   */
  public void showLoadedAd() {
    if (callback != null) {
      callback.onAdShown(loadedAd);
    }
    loadedAd.reportShow();
  }
}
