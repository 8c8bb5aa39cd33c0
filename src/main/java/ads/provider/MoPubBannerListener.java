package ads.provider;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerAd;
import ads.model.AdListener2;
import ads.model.AdLoader;

/**
 * Banner callback bridge for both MoPub banner providers. p.ad must be a MoPubBannerAd. Expand and
 * collapse are dropped, and no shown event is forwarded.
 */
public class MoPubBannerListener implements MoPubView.BannerAdListener {

    public final AdLoader p;
    public final AdListener2 listener;

    public MoPubBannerListener(AdLoader ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        ((MoPubBannerAd)p.ad).adObject = banner;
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
