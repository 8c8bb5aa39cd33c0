/*
 * Handles only the Appnext interstitial's loaded callback; the other events have their own
 * callback objects.
 */
package ads.provider;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.adapter.AppnextInterstitialAd;
import ads.model.AdEventListener;

public class AppnextInterstitialLoadListener implements OnAdLoaded {

    public final AdEventListener listener;
    public final AppnextInterstitialProvider provider;
    public final Interstitial interstitial;

    public AppnextInterstitialLoadListener(AppnextInterstitialProvider provider, Interstitial interstitial, AdEventListener listener) {
        this.provider = provider;
        this.interstitial = interstitial;
        this.listener = listener;
    }

    @Override
    public void adLoaded(String adId, AppnextAdCreativeType appnextAdCreativeType) {
        ((AppnextInterstitialAd)provider.ad).adObject = interstitial;
        // The ad is given the interstitial before the listener is told, so handlers can show it
        // right away.
        listener.onAdLoaded(provider.ad);
    }
}
