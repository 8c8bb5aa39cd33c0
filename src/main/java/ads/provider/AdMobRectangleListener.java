package ads.provider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ads.adapter.DoubleClickBannerAd;
import ads.model.AdListener2;

/**
 * Same mapping as AdMobBannerListener, for the medium-rectangle view. The view is kept because the
 * load callback passes none, and it is stored on a DoubleClickBannerAd.
 */
public class AdMobRectangleListener extends AdListener {

    public final AdMobRectangleProvider p;
    public final AdListener2 listener;
    public final PublisherAdView adView;

    public AdMobRectangleListener(AdMobRectangleProvider ap, PublisherAdView ad, AdListener2 l) {
        this.p = ap;
        this.adView = ad;
        this.listener = l;
    }

    @Override
    public void onAdLoaded() {
        ((DoubleClickBannerAd)p.ad).adObject = adView;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The message is the code as text.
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
