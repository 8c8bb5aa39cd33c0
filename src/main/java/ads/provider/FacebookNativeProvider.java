/*
 * Turns a native placement into a BaseAd wrapper and an SDK load. createAd picks the adapter by
 * format. load builds the matching native ad object and leaves it to FacebookNativeListener to
 * fill the wrapper.
 */
package ads.provider;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;

import ads.adapter.FacebookIntViewAd;
import ads.adapter.FacebookNativeAd;
import ads.adapter.FacebookNativeBannerAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

import static ads.util.AdsLogger.FORMAT_NATIVE;
import static ads.util.AdsLogger.FORMAT_NATIVE_BANNER;

/**
 * Loads Audience Network native placements: a native ad, a native banner, or (adSource 6) a native
 * ad shown full screen as an interstitial.
 */
public class FacebookNativeProvider extends AdLoader {
    public FacebookNativeProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        if (placement.adFormat == FORMAT_NATIVE) return new FacebookNativeAd(placement);
        if (placement.adFormat == FORMAT_NATIVE_BANNER) return new FacebookNativeBannerAd(placement);
        // Every other format falls through to here, including interstitial from adSource 6 as
        // routed by AdUtils.createLoader, and gets the full-screen wrapper.
        return new FacebookIntViewAd(placement);
    }

    /**
     * Each call creates a new native ad for the placement id and loads it. The listener stores
     * the loaded ad on this provider's ad.
     */
    @Override
    public void load(AdEventListener listener) {
        // Only native banner uses NativeBannerAd. Native and interstitial both load a NativeAd,
        // the type FbIntView needs to show one full screen.
        NativeAdBase nativeAd = placement.adFormat == FORMAT_NATIVE_BANNER
                ? new NativeBannerAd(this.context, this.placement.placementId)
                : new NativeAd(this.context, this.placement.placementId);
        // The listener holds this provider, not the SDK ad, so every result lands on provider.ad.
        nativeAd.setAdListener(new FacebookNativeListener(this, listener));
        nativeAd.loadAd();
    }
}
