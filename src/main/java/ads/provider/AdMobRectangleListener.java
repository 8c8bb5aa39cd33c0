/*
 * Turns Google Mobile Ads callbacks for a medium-rectangle view into AdEventListener calls on the
 * ad the provider holds. Opening counts as shown and leaving the app counts as a click.
 */
package ads.provider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ads.adapter.DoubleClickBannerAd;
import ads.model.AdEventListener;

public class AdMobRectangleListener extends AdListener {

    public final AdMobRectangleProvider provider;
    public final AdEventListener listener;
    public final PublisherAdView adView;

    public AdMobRectangleListener(AdMobRectangleProvider provider, PublisherAdView ad, AdEventListener listener) {
        this.provider = provider;
        this.adView = ad;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        ((DoubleClickBannerAd)provider.ad).adObject = adView;
        // The loaded view is stored in the ad before the listener is told, so onAdLoaded handlers
        // can already read adObject.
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
