/*
 * Loads a Facebook Audience Network interstitial for the placement id, with a bridge that forwards
 * its events and records show and click counts.
 */
package ads.provider;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

import ads.adapter.FacebookInterstitialAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class FacebookInterstitialProvider extends AdLoader {
    public FacebookInterstitialProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds a FacebookInterstitialAd, the type the bridge casts provider.ad to on load.
        return new FacebookInterstitialAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        InterstitialAd interstitial = new InterstitialAd(this.context, this.placement.placementId);
        // The listener is attached before loadAd so the load result reaches the bridge.
        interstitial.setAdListener(new FacebookInterstitialListener(this, listener));
        interstitial.loadAd();
    }
}
