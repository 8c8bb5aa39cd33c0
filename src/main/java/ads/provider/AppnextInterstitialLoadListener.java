package ads.provider;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.adapter.AppnextInterstitialAd;
import ads.model.AdListener2;

/**
 * Handles the load callback only; other interstitial events use separate listeners. It stores the
 * interstitial on the ad, which must be an AppnextInterstitialAd.
 */
public class AppnextInterstitialLoadListener implements OnAdLoaded {

    public final AdListener2 listener;
    public final AppnextInterstitialProvider p;
    public final Interstitial interstitial;

    public AppnextInterstitialLoadListener(AppnextInterstitialProvider ap, Interstitial interstitial, AdListener2 l) {
        this.p = ap;
        this.interstitial = interstitial;
        this.listener = l;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        ((AppnextInterstitialAd)p.ad).adObject = interstitial;
        listener.onAdLoaded(p.ad);
    }
}
