package ads.provider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import ads.model.AdListener2;

/**
 * Bridges native ad callbacks to the listener; the impression is reported as shown.
 */
public class FacebookNativeListener implements NativeAdListener {

    public final FacebookNativeProvider p;
    public final AdListener2 listener;

    public FacebookNativeListener(FacebookNativeProvider provider, AdListener2 l) {
        this.p = provider;
        this.listener = l;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        listener.onAdError(p.ad, error.getErrorMessage(), error.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        p.ad.adObject = ad;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked(p.ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onAdShown(p.ad);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
