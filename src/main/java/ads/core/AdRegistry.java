/*
 * Holds ad placements grouped by format. setAds replaces every group and keeps each one sorted
 * with PlacementEcpmComparator. getAdsForFormat and getAllAds hand the lists to loaders, and
 * AdManager and AdSdkInitializer read context and debugMode from here.
 */
package ads.core;

import android.content.Context;
import android.util.ArrayMap;

import ads.cache.PlacementEcpmComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdRegistry {
  public final Map<Integer, List<AdsEntity>> adsByFormat = new ArrayMap<>();
  public int maxPerFormat = 3;
  public Context context;
  public boolean debugMode = false;

  /**
   * Stores an empty list for an unknown format, so the result is never null and later adds are
   * kept.
   */
  public List<AdsEntity> getAdsForFormat(int format) {
    List<AdsEntity> list = this.adsByFormat.get(format);
    if (list == null) {
      list = new ArrayList<>();
      this.adsByFormat.put(format, list);
    }

    return list;
  }

  public List<AdsEntity> getAllAds() {
    List<AdsEntity> result = new ArrayList<>();
    // The combined order follows the map's iteration over formats, then each format's sorted
    // order.
    for (List<AdsEntity> adsEntities : this.adsByFormat.values()) {
      result.addAll(adsEntities);
    }
    return result;
  }

  public void setAds(List<AdsEntity> list) {
    // A null or empty list keeps the current placements instead of wiping them.
    if (list == null || list.isEmpty()) {
      return;
    }

    adsByFormat.clear();
    for (AdsEntity entity : list) {
      if (entity == null) continue;
      int key = entity.adFormat;
      List<AdsEntity> adsEntities = this.adsByFormat.get(key);
      if (adsEntities == null) {
        adsEntities = new ArrayList<>();
        this.adsByFormat.put(key, adsEntities);
      }

      adsEntities.add(entity);
      // Sorting after each add keeps every list ordered; a one-element list needs no sort.
      if (adsEntities.size() < 2) {
        continue;
      }

      Collections.sort(adsEntities, new PlacementEcpmComparator());
    }
  }
}
