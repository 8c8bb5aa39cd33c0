/*
 * Loads medium-rectangle placements. Each load builds its own MoPubView and reports through
 * MoPubBannerListener into the MoPubBannerSubAd that createAd made.
 */
package ads.provider;

import android.content.Context;

import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerSubAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class MoPubRectangleProvider extends AdLoader {
    public MoPubRectangleProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        return new MoPubBannerSubAd(placement);
    }

    /**
     * Creates a new non-refreshing view per call and loads it. The view stays reachable only
     * through the listener, which stores it on the ad.
     */
    @Override
    public void load(AdEventListener listener) {
        // No AttributeSet is passed because the view is built in code, not inflated.
        MoPubView adView = new MoPubView(this.context, null);
        // With refresh off the view never reloads by itself; another ad comes only from another
        // load call.
        adView.setAutorefreshEnabled(false);
        adView.setAdUnitId(this.placement.placementId);
        adView.setBannerAdListener(new MoPubBannerListener(this, listener));
        adView.loadAd();
    }
}
