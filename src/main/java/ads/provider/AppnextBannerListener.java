package ads.provider;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import ads.adapter.AppnextBannerAd;
import ads.model.AdListener2;

/**
 * Keeps the banner view because the load callback gives only an id and a creative type. The view
 * is put on the AppnextBannerAd before onAdLoaded.
 */
public class AppnextBannerListener extends BannerListener {


    public final AdListener2 listener;
    public final AppnextBannerProvider p;
    public final BannerView bannerView;

    public AppnextBannerListener(AppnextBannerProvider ap, AdListener2 l, BannerView banner) {
        this.p = ap;
        this.listener = l;
        this.bannerView = banner;
    }

    @Override
    public void onError(AppnextError appnextError) {
        // This SDK error carries no numeric code here, so -1 is passed.
        listener.onAdError(p.ad, appnextError.getErrorMessage(), -1);
    }

    @Override
    public void onAdLoaded(String adId, AppnextAdCreativeType appnextAdCreativeType) {
        ((AppnextBannerAd)p.ad).adObject = bannerView;
        listener.onAdLoaded(p.ad);
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked(p.ad);
    }

    /**
     * Impressions are reported as the ad being shown.
     */
    @Override
    public void adImpression() {
        listener.onAdShown(p.ad);
    }

}
