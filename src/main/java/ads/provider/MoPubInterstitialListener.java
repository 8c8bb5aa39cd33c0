package ads.provider;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ads.adapter.MoPubInterstitialAd;
import ads.model.AdListener2;

/**
 * Maps SDK interstitial callbacks onto the provider's current ad. p.ad must already be set and be
 * a MoPubInterstitialAd, or the load callback fails on the cast.
 */
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final MoPubInterstitialProvider p;
    public final AdListener2 listener;

    public MoPubInterstitialListener(MoPubInterstitialProvider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    /**
     * The SDK object is stored on the ad before notifying, so the listener can show it at once.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        ((MoPubInterstitialAd)p.ad).adObject = interstitial;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        listener.onAdError(p.ad, errorCode.toString(), errorCode.getIntCode());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        listener.onAdShown(p.ad);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        listener.onAdClicked(p.ad);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        listener.onAdClosed(p.ad);
    }


}
