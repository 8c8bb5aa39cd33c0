/*
 * Bridges Appnext native ad callbacks to AdEventListener calls on the provider's current ad.
 * Impressions are ignored, so no shown event is sent, and there is no close event.
 */
package ads.provider;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

import ads.adapter.AppnextNativeAd;
import ads.model.AdEventListener;

public class AppnextNativeAdListener extends NativeAdListener {


    public final AppnextNativeProvider provider;
    public final AdEventListener listener;

    public AppnextNativeAdListener (AppnextNativeProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }
    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // Only a message is taken from the error, so -1 is sent as the code.
        listener.onAdError(provider.ad, error.getErrorMessage(), -1);
    }

    @Override
    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType type) {
        ((AppnextNativeAd)provider.ad).adObject = ad;
        // The NativeAd from the callback is stored first, so handlers can read adObject when they
        // are told of the load.
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void adImpression(NativeAd ad) {

    }

}
