package ads.provider;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerAd;
import ads.model.AdEventListener;
import ads.model.AdLoader;

/**
 * Banner callback bridge for both MoPub banner providers. provider.ad must be a MoPubBannerAd. Expand and
 * collapse are dropped, and no shown event is forwarded.
 */
public class MoPubBannerListener implements MoPubView.BannerAdListener {

    public final AdLoader provider;
    public final AdEventListener listener;

    public MoPubBannerListener(AdLoader provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        ((MoPubBannerAd)provider.ad).adObject = banner;
        listener.onAdLoaded(provider.ad);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        listener.onAdError(provider.ad, errorCode.toString(), errorCode.getIntCode());
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        listener.onAdClicked(provider.ad);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }


}
