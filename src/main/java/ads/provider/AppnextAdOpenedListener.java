/*
 * Passes the Appnext interstitial's opened callback on as a shown event for the provider's current
 * ad.
 */
package ads.provider;

import com.appnext.core.callbacks.OnAdOpened;

import ads.model.AdEventListener;

public class AppnextAdOpenedListener implements OnAdOpened {

    public final AdEventListener listener;
    public final AppnextInterstitialProvider provider;

    public AppnextAdOpenedListener(AppnextInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void adOpened() {
        listener.onAdShown(provider.ad);
    }
}
