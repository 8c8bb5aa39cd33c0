/*
 * Loads a MoPub interstitial bound to the activity now on screen, as tracked by the app's
 * lifecycle callbacks, and reports through a MoPubInterstitialListener.
 */
package ads.provider;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import ads.adapter.MoPubInterstitialAd;
import ads.core.AdManager;
import ads.core.AdsEntity;
import ads.model.AdEventListener;
import ads.model.AdLoader;
import ads.model.BaseAd;

public class MoPubInterstitialProvider extends AdLoader {
    public MoPubInterstitialProvider(Context context, AdsEntity placement) {
        super(context,placement);
    }

    @Override
    public BaseAd createAd(AdsEntity placement) {
        // Builds a MoPubInterstitialAd, the type the bridge casts provider.ad to on load.
        return new MoPubInterstitialAd(placement);
    }

    @Override
    public void load(AdEventListener listener) {
        Activity activity = AdManager.instance.lifecycleCallbacks.activity;
        // MoPubInterstitial needs an Activity: with none on screen the load ends as an error.
        if (activity == null) {
            // The error is sent for this loader's own ad with code -1, and no SDK object is
            // created.
            listener.onAdError(this.ad, "no activity on screen", -1);
            return;
        }
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, this.placement.placementId);
        interstitial.setInterstitialAdListener(new MoPubInterstitialListener(this, listener));
        interstitial.load();
    }
}
