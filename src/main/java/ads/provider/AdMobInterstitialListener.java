/*
 * Turns Google Mobile Ads interstitial callbacks into AdEventListener calls on the ad the provider
 * holds when each callback fires. Opening counts as shown, leaving the app as a click, and closing
 * as closed.
 */
package ads.provider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import ads.adapter.DoubleClickInterstitialAd;
import ads.model.AdEventListener;

public class AdMobInterstitialListener extends AdListener {

    public final AdMobInterstitialProvider provider;
    public final AdEventListener listener;
    public final PublisherInterstitialAd interstitial;

    public AdMobInterstitialListener(AdMobInterstitialProvider provider, PublisherInterstitialAd interstitial, AdEventListener listener) {
        this.provider = provider;
        this.interstitial = interstitial;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        ((DoubleClickInterstitialAd)provider.ad).adObject = interstitial;
        // The interstitial is stored in the ad before the listener is told, so onAdLoaded handlers
        // can already show it through adObject.
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is sent both as the message text and as the code.
        listener.onAdError(provider.ad, "" + errorCode, errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onAdShown(provider.ad);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(provider.ad);
    }

}
