package ads.provider;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerSubAd;
import ads.model.AdListener2;

/**
 * Banner callback bridge for MoPubBanner2Provider. p.ad must be a MoPubBannerSubAd. Expand and
 * collapse are dropped, and no shown event is forwarded.
 */
public class MoPubBannerListener implements MoPubView.BannerAdListener {

    public final MoPubBanner2Provider p;
    public final AdListener2 listener;

    public MoPubBannerListener(MoPubBanner2Provider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        ((MoPubBannerSubAd)p.ad).adObject = banner;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        listener.onAdError(p.ad, errorCode.toString(), errorCode.getIntCode());
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        listener.onAdClicked(p.ad);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }


}
