/*
 * Loads a MoPub banner view for the placement's unit id and hands it to the shared banner bridge,
 * which reports load, error and click.
 */
package ads.provider;

import android.content.Context;

import com.mopub.mobileads.MoPubView;

import ads.adapter.MoPubBannerAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class MoPubBannerProvider extends AdLoader {

    public MoPubBannerProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds a MoPubBannerAd, the type the bridge casts provider.ad to on load.
        return new MoPubBannerAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        MoPubView adView = new MoPubView(context, null);
        // Auto-refresh is off, so the view loads one ad for each call to load.
        adView.setAutorefreshEnabled(false);
        adView.setAdUnitId(this.placement.placementId);
        adView.setBannerAdListener(new MoPubBannerListener(this,listener));
        adView.loadAd();
    }

}
