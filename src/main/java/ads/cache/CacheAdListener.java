package ads.cache;

import ads.cache2.AdCache;
import ads.core.AdsEntity;
import ads.model.AdListener2;
import ads.model.BaseAd;
import ads.util.AdsLogger;
import app.analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets load results for every loader, updates the shared cache, and then forwards them to the ad's
 * own listener.
 */
public class CacheAdListener extends AdCache {

    public final AdCacheManager manager;

    public CacheAdListener(AdCacheManager manager, Map loaders) {
        super(loaders);
        this.manager = manager;
    }

    @Override
    public void onAdError(BaseAd ad1, String msg1, int code1) {
        AdsEntity config = ad1.placement;
        int source = config.adSource;
        // Only sources 1 and 6 are handled by error code. 1001 cools the placement down for 30 s,
        // and 1002 for 33 min (1,980,000 ms). 1203 removes it from the list that getAdsForFormat
        // returns for its format.
        if (source == AdsLogger.SOURCE_FACEBOOK
                || source == AdsLogger.SOURCE_FACEBOOK_NATIVE) {
            if (code1 == 1001) {
                coolDowns.put(config.placementId, System.currentTimeMillis() + 30000);
            } else if (code1 == 1002) {
                coolDowns.put(config.placementId, System.currentTimeMillis() + 33 * 60 * 1000);
            } else if (code1 == 1203) {
                List<AdsEntity> ads = registry.getAdsForFormat(config.adFormat);
                ads.remove(config);
            }
        }
        removeProvider(ad1);
        AdListener2 l = ad1.listener;
        if (l != null) {
            l.onAdError(ad1, msg1, code1);
        }
        String triggerSource1 = AdsLogger.networkName(ad1.placement.adSource);
        String format1 = AdsLogger.adTypeName(ad1.placement.adFormat);
        String placementId1 = ad1.placement.placementId;
        String v = (code1 + "");
        Map<String, String> params1 = new HashMap<>();
        // Combines code and placement, so code 1001 with placement "p1" gives "1001_p1".
        params1.put("error", v + "_" + placementId1);
        params1.put("code", v);
        params1.put("errormsg", msg1);
        params1.put("placementid", placementId1);
        params1.put("adformat", format1);
        AnalyticsTracker.shared.trackEvent(triggerSource1 + "_" + "total_failed", params1);
        AdsLogger.logError("AdsCache onAdError  errorCode " + code1 + " == " + msg1 + "   " + ad1.placement.toString());
        // Every failure moves on to the next placement in priority order.
        manager.autoCacheNext(ad1.placement);
    }

    @Override
    public void onAdLoaded(BaseAd ad1) {
        removeProvider(ad1);
        List<BaseAd> ads = getAds(ad1.placement.adFormat);
        ads.add(ad1);

        // Keeps the format's cache ordered with the highest ecpm first, which is the order pollAd
        // takes from.
        if (ads.size() >= 2) {
            Collections.sort(ads, new AdEcpmComparator());
        }
        AdListener2 l = ad1.listener;
        if (l != null) {
            l.onAdLoaded(ad1);
        }
        String triggerSource = AdsLogger.networkName(ad1.placement.adSource);
        String format = AdsLogger.adTypeName(ad1.placement.adFormat);
        String placementId = ad1.placement.placementId;
        Map<String, String> params = new HashMap<>();
        params.put("placementid", placementId);
        params.put("adformat", format);
        AnalyticsTracker.shared.trackEvent(triggerSource + "_" + "total_load", params);

        AdsLogger.logInfo("AdsCache onAdLoaded : " + ad1.placement.toString());
        AdsLogger.logInfo("AdsCache adType = " + AdsLogger.adTypeName(ad1.placement.adFormat) + " cacahe : " + getAds(ad1.placement.adFormat).size());

        // Each success restarts loading from the top-priority placement. The limits in addAdLoader
        // stop this once the format is full.
        manager.autoCacheFirst(ad1.placement.adFormat);
    }
}
