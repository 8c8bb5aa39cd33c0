package ads.provider;

import com.appnext.core.callbacks.OnAdClosed;

import ads.model.AdListener2;

/**
 * Forwards an interstitial close to the listener as onAdClosed for the current ad.
 */
public class AppnextAdClosedListener implements OnAdClosed {

    public final AdListener2 listener;
    public final AppnextInterstitialProvider p;

    public AppnextAdClosedListener(AppnextInterstitialProvider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(p.ad);
    }
}
