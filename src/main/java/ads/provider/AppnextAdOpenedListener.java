package ads.provider;

import com.appnext.core.callbacks.OnAdOpened;

import ads.model.AdListener2;

/**
 * Opening the interstitial is reported to the listener as the ad being shown.
 */
public class AppnextAdOpenedListener implements OnAdOpened {

    public final AdListener2 listener;
    public final AppnextInterstitialProvider p;

    public AppnextAdOpenedListener(AppnextInterstitialProvider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    @Override
    public void adOpened() {
        listener.onAdShown(p.ad);
    }
}
