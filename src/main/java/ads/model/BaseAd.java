/*
 * Base class for one ad. It holds the placement, the network's ad object and a listener, and
 * reportShow renders the ad and then sends a per-network show event and a total show event.
 */
package ads.model;

import ads.core.AdsEntity;
import ads.util.AdsLogger;
import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

abstract public class BaseAd<T> {
    public BaseAd(AdsEntity placement) {
        this.placement = placement;
    }

    /**
     * By default an ad never expires, so removeExpired and pollAd drop an ad as expired only when
     * a subclass returns true here.
     */
    public boolean isExpired() {
        return false;
    }

    public final AdsEntity placement;
    public T adObject;
    public AdEventListener listener;

    /**
     * Releases the network object; the cache calls it on an ad that was closed or has expired.
     */
    abstract public void destroy();

    abstract public void renderContent();

    public boolean isReady() {
        return adObject != null;
    }

    public void reportShow() {
        // Rendering comes first, so if renderContent throws, as ContainerAd's does when no
        // container is attached, no show is counted.
        renderContent();
        String source = AdsLogger.networkName(placement.adSource);
        String format = AdsLogger.adTypeName(placement.adFormat);
        String placementId = placement.placementId;
        Map<String, String> params = new HashMap<>();
        params.put("placementid", placementId);
        params.put("adformat", format);
        AnalyticsTracker.shared.trackEvent(source + "_" + "total_show", params);
        Map<String, String> totalParams = new HashMap<>();
        totalParams.put("adSource", source);
        totalParams.put("adFormat", format);
        totalParams.put("placementid", placementId);
        AnalyticsTracker.shared.trackEvent("total_show", totalParams);
    }
}
