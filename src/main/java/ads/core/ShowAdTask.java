package ads.core;

import ads.model.AdListener2;
import ads.model.BaseAd;
import ads.util.AdsLogger;

/**
 * Shows the first cached ad of format 3, or reports null to the listener when none is cached.
 */
public class ShowAdTask implements Runnable {
  public final AdManager adManager;
  public final AdListener2 adListener2;
  public ShowAdTask(AdManager adManager, AdListener2 adListener2) {
    this.adManager = adManager;
    this.adListener2 = adListener2;
  }

  @Override
  public void run() {
    BaseAd ad = this.adManager.cacheManager.pollAd(AdsLogger.FORMAT_INTERSTITIAL);
    if (ad != null) {
      if (this.adListener2 != null) {
        ad.listener = adListener2;
      }
      ad.reportShow();
    } else {
      if (this.adListener2 != null) {
        adListener2.onAdShown(null);
      }
    }
    // Runs on both branches, whether or not an ad was found.
    this.adManager.cacheManager.autoCacheFirst(AdsLogger.FORMAT_INTERSTITIAL);
    
  }
}
