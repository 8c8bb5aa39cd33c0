/*
 * Loads one Appnext native ad for the placement id with a default request and reports load, error
 * and click through its bridge.
 */
package ads.provider;

import android.content.Context;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;

import ads.adapter.AppnextNativeAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class AppnextNativeProvider extends AdLoader {

    public AppnextNativeProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds an AppnextNativeAd, the type the bridge casts provider.ad to on load.
        return new AppnextNativeAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        NativeAd nativeAd = new NativeAd(this.context, this.placement.placementId);
        nativeAd.setPrivacyPolicyColor(0);
        // The bridge is set before loadAd so the load result is not missed.
        nativeAd.setAdListener(new AppnextNativeAdListener(this,listener));
        NativeAdRequest request = new NativeAdRequest();
        nativeAd.loadAd(request);
    }
}
