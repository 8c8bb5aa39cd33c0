/*
 * Adapts Audience Network native callbacks to AdEventListener, always reporting the provider's
 * BaseAd instead of the SDK's Ad argument. The provider makes one instance per load call. The load
 * callback stores the SDK ad on provider.ad before forwarding, so listeners find adObject already
 * filled.
 */
package ads.provider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import ads.model.AdEventListener;

/**
 * Bridges native ad callbacks to the listener; the impression is reported as shown.
 */
public class FacebookNativeListener implements NativeAdListener {

    public final FacebookNativeProvider provider;
    public final AdEventListener listener;

    public FacebookNativeListener(FacebookNativeProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        listener.onAdError(provider.ad, error.getErrorMessage(), error.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This must come before the forward; otherwise the listener would see an ad whose adObject
        // is not yet set.
        provider.ad.adObject = ad;
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onAdShown(provider.ad);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
