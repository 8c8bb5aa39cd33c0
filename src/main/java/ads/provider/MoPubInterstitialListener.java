/*
 * Connects MoPub interstitial events to the cache's event listener. The load callback stores the
 * SDK interstitial in the ad; the others forward failure, show, click and dismiss in that same
 * one-to-one way. Every event targets the ad held by the provider when it fires, not one captured
 * at load time.
 */
package ads.provider;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ads.adapter.MoPubInterstitialAd;
import ads.model.AdEventListener;

/**
 * Maps SDK interstitial callbacks onto the provider's current ad. provider.ad must already be set and be
 * a MoPubInterstitialAd, or the load callback fails on the cast.
 */
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final MoPubInterstitialProvider provider;
    public final AdEventListener listener;

    public MoPubInterstitialListener(MoPubInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        ((MoPubInterstitialAd)provider.ad).adObject = interstitial;
        // The interstitial is stored before the listener is told, so load handlers can show it
        // through adObject.
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // The error's text form becomes the message and its integer code becomes the code.
        listener.onAdError(provider.ad, errorCode.toString(), errorCode.getIntCode());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        listener.onAdShown(provider.ad);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Dismissal is reported as closed, which leads the cache to destroy the ad.
        listener.onAdClosed(provider.ad);
    }


}
