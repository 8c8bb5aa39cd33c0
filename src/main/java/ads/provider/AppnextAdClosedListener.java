/*
 * Passes an Appnext interstitial close on as a close of the provider's current ad, which the cache
 * then destroys.
 */
package ads.provider;

import com.appnext.core.callbacks.OnAdClosed;

import ads.model.AdEventListener;

public class AppnextAdClosedListener implements OnAdClosed {

    public final AdEventListener listener;
    public final AppnextInterstitialProvider provider;

    public AppnextAdClosedListener(AppnextInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(provider.ad);
    }
}
