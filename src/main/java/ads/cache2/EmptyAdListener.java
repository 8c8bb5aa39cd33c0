package ads.cache2;

import ads.model.AdListener2;
import ads.model.BaseAd;

/**
 * No-op listener for callers that need an AdListener2 but ignore every event.
 */
public class EmptyAdListener implements AdListener2 {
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
