/*
 * Pairs a placement with the ad object it will load: the constructor builds the ad, and load later
 * reports results to the listener it is given.
 */
package ads.model;

import android.content.Context;

import ads.core.AdsEntity;

abstract public class AdLoader<T extends BaseAd> {
    public final AdsEntity placement;
    public final Context context;

    public AdLoader(Context context, AdsEntity placement) {
        this.context = context;
        this.placement = placement;
        // createAd runs inside this constructor before any subclass fields are initialised, so an
        // override may rely only on its argument and the fields set above.
        ad = createAd(placement);
    }

    abstract public void load(AdEventListener listener);

//  创建广告对象呢
    abstract public T createAd(AdsEntity placement);

    public T ad;
}
