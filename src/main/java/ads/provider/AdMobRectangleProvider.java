/*
 * Loads a medium-rectangle ad through a new PublisherAdView for the placement's unit id, with a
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

public class AdMobRectangleProvider extends AdLoader {
    public AdMobRectangleProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Uses the same DoubleClickBannerAd type as the banner provider; only the requested size
        // differs.
        return new DoubleClickBannerAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        PublisherAdView adView = new PublisherAdView(this.context);
        // This size is the only difference from the banner loader.
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(this.placement.placementId);
        adView.setAdListener(new AdMobRectangleListener(this, adView, listener));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
