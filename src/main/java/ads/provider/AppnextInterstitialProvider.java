/*
 * Loads an Appnext interstitial for the placement id, with a separate callback object for each
 * event: loaded, opened, clicked, closed and error. Each one reports to the same listener.
 */
package ads.provider;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

import ads.adapter.AppnextInterstitialAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class AppnextInterstitialProvider extends AdLoader {
    public AppnextInterstitialProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds an AppnextInterstitialAd, the type the load callback casts provider.ad to.
        return new AppnextInterstitialAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        Interstitial interstitial = new Interstitial(this.context, this.placement.placementId);

        interstitial.setOnAdLoadedCallback(new AppnextInterstitialLoadListener(this,interstitial,listener));
        interstitial.setOnAdOpenedCallback(new AppnextAdOpenedListener(this,listener));
        interstitial.setOnAdClickedCallback(new AppnextAdClickedListener(this,listener));
        interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(this,listener));
        interstitial.setOnAdErrorCallback(new AppnextAdErrorListener(this,listener));
        // All five callbacks are set before this call, so no event from this load goes unreported.
        interstitial.loadAd();
    }
}
