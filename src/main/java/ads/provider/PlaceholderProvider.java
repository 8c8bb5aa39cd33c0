package ads.provider;

import android.content.Context;

import ads.adapter.NoopAd;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

/**
 * Stands in for placements with no real network: createAd gives a NoopAd and load makes no request
 * and never calls the listener.
 */
public class PlaceholderProvider extends AdLoader {

    public PlaceholderProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        return new NoopAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
    }
}
