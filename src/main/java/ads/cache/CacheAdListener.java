/*
 * Receives load results as the cache's event listener. Each result calls removeProvider, is passed
 * on to the ad's own listener when one is set and is tracked as an analytics event. It then
 * triggers the manager's next request: a failure moves on to the next placement in the format's
 * list, and a success starts again from the first.
 */
package ads.cache;

import ads.cache2.AdCache;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.BaseAd;
import ads.util.AdsLogger;
import app.analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheAdListener extends AdCache {

    public final AdCacheManager manager;

    public CacheAdListener(AdCacheManager manager, Map loaders) {
        super(loaders);
        this.manager = manager;
    }

    @Override
    public void onAdError(BaseAd ad, String msg, int code) {
        AdsEntity placement = ad.placement;
        int source = placement.adSource;
        // Only sources 1 and 6 are handled by error code. 1001 cools the placement down for 30 s,
        // and 1002 for 33 min (1,980,000 ms). 1203 removes it from the list that getAdsForFormat
        // returns for its format.
        if (source == AdsLogger.SOURCE_FACEBOOK
                || source == AdsLogger.SOURCE_FACEBOOK_NATIVE) {
            if (code == 1001) {
                coolDowns.put(placement.placementId, System.currentTimeMillis() + 30000);
            } else if (code == 1002) {
                coolDowns.put(placement.placementId, System.currentTimeMillis() + 33 * 60 * 1000);
            } else if (code == 1203) {
                List<AdsEntity> ads = registry.getAdsForFormat(placement.adFormat);
                ads.remove(placement);
            }
        }
        removeProvider(ad);
        AdEventListener l = ad.listener;
        if (l != null) {
            l.onAdError(ad, msg, code);
        }
        String network = AdsLogger.networkName(ad.placement.adSource);
        String format = AdsLogger.adTypeName(ad.placement.adFormat);
        String placementId = ad.placement.placementId;
        // The error code is turned into a string and also joined to the placement id, so code 1001
        // on placement id pid gives the error value "1001_pid".
        String v = (code + "");
        Map<String, String> params = new HashMap<>();
        params.put("error", v + "_" + placementId);
        params.put("code", v);
        params.put("errormsg", msg);
        params.put("placementid", placementId);
        params.put("adformat", format);
        AnalyticsTracker.shared.trackEvent(network + "_" + "total_failed", params);
        AdsLogger.logError("AdsCache onAdError  errorCode " + code + " == " + msg + "   " + ad.placement.toString());
        // This runs after the cool-down and list changes above, so the next request already sees
        // them.
        manager.autoCacheNext(ad.placement);
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        removeProvider(ad);
        List<BaseAd> ads = getAds(ad.placement.adFormat);
        // The ad is appended to its format's cached list, which is then re-sorted by falling ecpm.
        // This is why pollAd can take entry 0 as the best ad. A single ad needs no sort.
        ads.add(ad);

        if (ads.size() >= 2) {
            Collections.sort(ads, new AdEcpmComparator());
        }
        AdEventListener l = ad.listener;
        if (l != null) {
            l.onAdLoaded(ad);
        }
        String network = AdsLogger.networkName(ad.placement.adSource);
        String format = AdsLogger.adTypeName(ad.placement.adFormat);
        String placementId = ad.placement.placementId;
        Map<String, String> params = new HashMap<>();
        params.put("placementid", placementId);
        params.put("adformat", format);
        AnalyticsTracker.shared.trackEvent(network + "_" + "total_load", params);

        AdsLogger.logInfo("AdsCache onAdLoaded : " + ad.placement.toString());
        AdsLogger.logInfo("AdsCache adType = " + AdsLogger.adTypeName(ad.placement.adFormat) + " cacahe : " + getAds(ad.placement.adFormat).size());

        // Every success starts a fresh pass from the format's first placement, which keeps loading
        // until addAdLoader's maxPerFormat checks refuse.
        manager.autoCacheFirst(ad.placement.adFormat);
    }
}
