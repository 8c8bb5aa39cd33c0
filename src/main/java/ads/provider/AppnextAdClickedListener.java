/*
 * Passes an Appnext interstitial click on as a click on the provider's current ad; the provider
 * registers it in load.
 */
package ads.provider;

import com.appnext.core.callbacks.OnAdClicked;

import ads.model.AdEventListener;

public class AppnextAdClickedListener implements OnAdClicked {

    public final AdEventListener listener;
    public final AppnextInterstitialProvider provider;

    public AppnextAdClickedListener(AppnextInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void adClicked() {
        listener.onAdClicked(provider.ad);
    }
}
