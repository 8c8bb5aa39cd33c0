package ads.provider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ads.adapter.DoubleClickBannerAd;
import ads.model.AdListener2;

/**
 * Holds the view because the SDK load callback passes no ad object. The view is set on the
 * DoubleClickBannerAd before onAdLoaded.
 */
public class AdMobBannerListener extends AdListener {

    public final AdMobBannerProvider p;
    public final AdListener2 listener;
    public final PublisherAdView adView;

    public AdMobBannerListener(AdMobBannerProvider ap, PublisherAdView ad, AdListener2 l) {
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
        // The SDK gives only an int code, so its decimal text is also the message.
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
