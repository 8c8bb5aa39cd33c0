package ads.provider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import ads.adapter.DoubleClickInterstitialAd;
import ads.model.AdListener2;

/**
 * Keeps the interstitial because the SDK load callback has no argument. It is attached to the ad,
 * which must be a DoubleClickInterstitialAd, before onAdLoaded.
 */
public class AdMobInterstitialListener extends AdListener {

    public final AdMobInterstitialProvider p;
    public final AdListener2 listener;
    public final PublisherInterstitialAd interstitial;

    public AdMobInterstitialListener(AdMobInterstitialProvider ap, PublisherInterstitialAd interstitial, AdListener2 l) {
        this.p = ap;
        this.interstitial = interstitial;
        this.listener = l;
    }

    @Override
    public void onAdLoaded() {
        ((DoubleClickInterstitialAd)p.ad).adObject = interstitial;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The message is the code as text, so code 3 arrives as "3".
        listener.onAdError(p.ad, "" + errorCode, errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onAdShown(p.ad);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdClicked(p.ad);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(p.ad);
    }

}
