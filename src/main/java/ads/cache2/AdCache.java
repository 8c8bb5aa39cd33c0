/*
 * Keeps loaded ads in per-format lists, a loader per placement and cooldown end times per
 * placement id, and acts as the AdEventListener that ad bridges report to. Show, close and click
 * events go first to the ad's own listener if it has one, then are logged; a close also destroys
 * the ad, and a click is also tracked in analytics.
 */
package ads.cache2;

import android.util.ArrayMap;

import ads.core.AdRegistry;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;
import ads.util.AdsLogger;
import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds ads per format and forwards ad events to each ad's own listener.
 */

public abstract class AdCache implements AdEventListener {
    // ads by format
    public Map<Integer, List<BaseAd>> adsByFormat;

    // loaders by placement
    public Map<AdsEntity, AdLoader> providers;

    // cooldown end time (ms) by placement id
    public Map<String, Long> coolDowns;

    public AdRegistry registry;

    /**
     * Keeps the caller's map object itself rather than a copy, so removeProvider changes it for
     * the caller too; the ad and cooldown maps start empty.
     */
    public AdCache(Map<AdsEntity, AdLoader> adProviders) {
        providers = adProviders;

        adsByFormat = new ArrayMap<>();
        coolDowns = new ArrayMap<>();
    }

    public final synchronized void removeProvider(BaseAd ad) {
        providers.remove(ad.placement);
    }


    @Override
    public void onAdShown(BaseAd ad) {
        if (ad.listener != null) {
            ad.listener.onAdShown(ad);
        }

        AdsLogger.logInfo("AdsCache onAdShow " + ad.placement.toString());
    }

    @Override
    public void onAdClosed(BaseAd ad) {
        if (ad.listener != null) {
            ad.listener.onAdClosed(ad);
        }

        // Runs after the ad's own listener has been told, so that listener still sees the ad
        // before it is destroyed.
        ad.destroy();

        AdsLogger.logInfo("AdsCache onAdClosed  " + ad.placement.toString());
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        if (ad.listener != null) {
            ad.listener.onAdClicked(ad);
        }

        AdsLogger.logInfo("AdsCache onAdClicked  " + ad.placement.toString());

        String network = AdsLogger.networkName(ad.placement.adSource);
        String format = AdsLogger.adTypeName(ad.placement.adFormat);
        String placementId = ad.placement.placementId;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("placementid", placementId);
        params.put("adformat", format);
        // The event name is the network name plus "_total_click", sent with the placement id and
        // format as parameters.
        AnalyticsTracker.shared.trackEvent(network + "_total_click", params);
    }

    public void removeAd(BaseAd ad) {
        getAds(ad.placement.adFormat).remove(ad);
    }


    /**
     * Never returns null: an unknown format gets a new empty list that is stored, so removeAd and
     * hasAd always work on the cached list.
     */
    public List<BaseAd> getAds(int format) {
        List<BaseAd> ls = adsByFormat.get(format);
        if (ls == null) {
            ls = new ArrayList<>();
            adsByFormat.put(format, ls);
        }
        return ls;
    }

    public boolean hasAd(AdsEntity placement) {
        for (BaseAd ad : getAds(placement.adFormat)) {
            if (ad.placement.equals(placement)) return true;
        }
        return false;
    }


    public boolean isCoolingDown(AdsEntity placement) {
        String id = placement.placementId;
        if (coolDowns.containsKey(id)) {
            Long cool = coolDowns.get(id);
            // Stored values are end times, so a negative difference means the end is still ahead:
            // an end of 10000 ms with the clock at 9000 gives -1000, returns true and logs 1000
            // left.
            long remaining = System.currentTimeMillis() - cool;
            if (remaining < 0) {
                AdsLogger.logError("AdsCache coolAdMap  cool=" + (cool - System.currentTimeMillis()) + "  " + placement.toString());
                return true;
            } else {
                // An expired entry is dropped on the first check after its end, so later checks
                // return false at once.
                coolDowns.remove(id);
                AdsLogger.logWarn("AdsCache coolAdMap   remove " + placement.toString());
            }
        }
        return false;
    }

}
