/*
 * Runnable posted by AdManager.startLoading. When it runs, it builds and queues one loader for
 * every registered placement across all formats.
 */
package ads.core;

import java.util.List;

public class AdFetchTask implements Runnable {
  public final AdManager adManager;
  public AdFetchTask(AdManager adManager) {
    this.adManager = adManager;
  }

  @Override
  public void run() {
    AdRegistry adRegistry = AdManager.getRegistry(adManager);
    List<AdsEntity> adsEntities = adRegistry.getAllAds();
    for (AdsEntity adsEntity : adsEntities) {
      AdManager.loadEntity(adManager, adsEntity);
    }
  }
}
