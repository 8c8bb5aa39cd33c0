/*
 * Loads a standard-size Appnext banner view for the placement id and reports its events to the
 * given listener.
 */
package ads.provider;

import android.content.Context;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;

import ads.adapter.AppnextBannerAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class AppnextBannerProvider extends AdLoader {
    public AppnextBannerProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds an AppnextBannerAd, the type the bridge casts provider.ad to on load.
        return new AppnextBannerAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        BannerView banner = new BannerView(this.context);
        banner.setPlacementId(this.placement.placementId);
        banner.setBannerSize(BannerSize.BANNER);
        // The listener is set before loadAd so the load result is not missed.
        banner.setBannerListener(new AppnextBannerListener(this,listener,banner));
        banner.loadAd(new BannerAdRequest());
    }
}
