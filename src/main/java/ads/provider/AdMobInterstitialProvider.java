/*
 * Loads a full-screen interstitial for the placement's unit id and reports the outcome through a
 * bridge to the given listener.
 */
package ads.provider;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import ads.adapter.DoubleClickInterstitialAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class AdMobInterstitialProvider extends AdLoader {
    public AdMobInterstitialProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds a DoubleClickInterstitialAd, the type the bridge casts provider.ad to on load.
        return new DoubleClickInterstitialAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        PublisherInterstitialAd interstitial = new PublisherInterstitialAd(this.context);
        interstitial.setAdUnitId(this.placement.placementId);
        interstitial.setAdListener(new AdListener());
        // The later setAdListener call is the one left in place, so this bridge is what receives
        // the SDK's callbacks.
        interstitial.setAdListener(new AdMobInterstitialListener(this, interstitial, listener));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        // The request is sent only after the bridge is set, so no callback can arrive before it is
        // set.
        interstitial.loadAd(adRequest);
    }
}
