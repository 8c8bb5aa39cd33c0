package ads.cache2;

import ads.model.AdEventListener;
import ads.model.BaseAd;

/**
 * No-op listener for callers that need an AdEventListener but ignore every event.
 */
public class EmptyAdListener implements AdEventListener {
    @Override
    public void onAdLoaded(BaseAd ad) {
    }

    @Override
    public void onAdError(BaseAd ad, String err, int errCode) {
    }

    @Override
    public void onAdClicked(BaseAd ad) {
    }

    @Override
    public void onAdShown(BaseAd ad) {
    }

    @Override
    public void onAdClosed(BaseAd ad) {
    }
}
