/*
 * Network listeners call these with the cache's own BaseAd, not the network's object; onAdError
 * passes along the network's message and numeric code unchanged.
 */
package ads.model;

/**
 * Lifecycle callbacks for an ad. Each one receives the ad it concerns.
 */
public interface AdEventListener {
    /**
     * Loaded Success
     * */
    void onAdLoaded(BaseAd ad);

    /*
     * impression occurred
     * */
    void onAdShown(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdClosed(BaseAd ad);

    void onAdError(BaseAd ad, String msg, int code);
}
