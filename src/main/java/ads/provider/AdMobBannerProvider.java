/*
 * Loads a standard-size banner through a new PublisherAdView for the placement's unit id, with a
 * bridge that reports the result to the given listener.
 */
package ads.provider;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ads.adapter.DoubleClickBannerAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class AdMobBannerProvider extends AdLoader {
    public AdMobBannerProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds a DoubleClickBannerAd, the type the bridge casts provider.ad to when a load
        // succeeds.
        return new DoubleClickBannerAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        // Each call builds a fresh view, so every load request stands on its own.
        PublisherAdView adView = new PublisherAdView(this.context);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(this.placement.placementId);
        // The bridge gets this view so it can hand exactly this view to the ad once it has loaded.
        adView.setAdListener(new AdMobBannerListener(this, adView, listener));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
