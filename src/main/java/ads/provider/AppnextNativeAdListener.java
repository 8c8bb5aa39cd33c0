package ads.provider;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

import ads.adapter.AppnextNativeAd;
import ads.model.AdListener2;

/**
 * Stores the SDK native ad on an AppnextNativeAd before onAdLoaded. Errors carry no code and pass
 * -1.
 */
public class AppnextNativeAdListener extends NativeAdListener {


    public final AppnextNativeProvider p;
    public final AdListener2 listener;

    public AppnextNativeAdListener (AppnextNativeProvider provider, AdListener2 l) {
        p = provider;
        listener = l;
    }
    @Override
    public void onError(NativeAd ad, AppnextError error) {
        listener.onAdError(p.ad, error.getErrorMessage(), -1);
    }

    @Override
    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType type) {
        ((AppnextNativeAd)p.ad).adObject = ad;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        listener.onAdClicked(p.ad);
    }

    /**
     * Impressions are not forwarded, so onAdShown never fires from this listener.
     */
    @Override
    public void adImpression(NativeAd ad) {

    }

}
