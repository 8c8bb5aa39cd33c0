/*
 * Bridges Appnext banner callbacks to AdEventListener calls on the ad the provider holds when each
 * callback fires. An impression counts as shown; there is no close event.
 */
package ads.provider;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import ads.adapter.AppnextBannerAd;
import ads.model.AdEventListener;

public class AppnextBannerListener extends BannerListener {


    public final AdEventListener listener;
    public final AppnextBannerProvider provider;
    public final BannerView bannerView;

    public AppnextBannerListener(AppnextBannerProvider provider, AdEventListener listener, BannerView banner) {
        this.provider = provider;
        this.listener = listener;
        this.bannerView = banner;
    }

    @Override
    public void onError(AppnextError appnextError) {
        // Only a message is taken from the error, so -1 is sent as the code.
        listener.onAdError(provider.ad, appnextError.getErrorMessage(), -1);
    }

    @Override
    public void onAdLoaded(String adId, AppnextAdCreativeType appnextAdCreativeType) {
        ((AppnextBannerAd)provider.ad).adObject = bannerView;
        // The ad gets the view the provider created, not anything from the callback arguments, and
        // is filled before the listener hears of the load.
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void adImpression() {
        listener.onAdShown(provider.ad);
    }

}
