/*
 * Shows the next cached interstitial at once, attaching the caller's listener before reportShow,
 * or sends null to the listener when none is cached. In either case it then asks the cache to
 * refill that format.
 */
package ads.core;

import ads.model.AdEventListener;
import ads.model.BaseAd;
import ads.util.AdsLogger;

public class ShowAdTask implements Runnable {
  public final AdManager adManager;
  public final AdEventListener listener;
  public ShowAdTask(AdManager adManager, AdEventListener listener) {
    this.adManager = adManager;
    this.listener = listener;
  }

  @Override
  public void run() {
    BaseAd ad = this.adManager.cacheManager.pollAd(AdsLogger.FORMAT_INTERSTITIAL);
    if (ad != null) {
      // A null listener leaves whatever listener the ad already has.
      if (this.listener != null) {
        ad.listener = listener;
      }
      ad.reportShow();
    } else {
      if (this.listener != null) {
        listener.onAdShown(null);
      }
    }
    this.adManager.cacheManager.autoCacheFirst(AdsLogger.FORMAT_INTERSTITIAL);
    
  }
}
