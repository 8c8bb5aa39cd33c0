package ads.provider;

import android.content.Context;

import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerSubAd;
import ads.core.AdsEntity;
import ads.model.AdListener2;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class MoPubBanner2Provider extends AdLoader {
    public MoPubBanner2Provider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        return new MoPubBannerSubAd(placement);
    }

    /**
     * Creates a new non-refreshing view per call and loads it. The view stays reachable only
     * through the listener, which stores it on the ad.
     */
    @Override
    public void load(AdListener2 listener) {
        MoPubView adView = new MoPubView(this.context, null);
        adView.setAutorefreshEnabled(false);
        adView.setAdUnitId(this.placement.placementId);
        adView.setBannerAdListener(new MoPubBannerListener(this, listener));
        adView.loadAd();
    }
}
