package ads.provider;

import com.appnext.core.callbacks.OnAdClicked;

import ads.model.AdListener2;

/**
 * Forwards interstitial clicks for this provider's current ad to the listener.
 */
public class AppnextAdClickedListener implements OnAdClicked {

    public final AdListener2 listener;
    public final AppnextInterstitialProvider p;

    public AppnextAdClickedListener(AppnextInterstitialProvider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    @Override
    public void adClicked() {
        listener.onAdClicked(p.ad);
    }
}
