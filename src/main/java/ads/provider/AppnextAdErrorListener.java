/*
 * Passes an Appnext interstitial error on to the listener for the provider's current ad.
 */
package ads.provider;

import com.appnext.core.callbacks.OnAdError;

import ads.model.AdEventListener;

public class AppnextAdErrorListener implements OnAdError {

    public final AdEventListener listener;
    public final AppnextInterstitialProvider provider;

    public AppnextAdErrorListener(AppnextInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void adError(String message) {
        // Only a message is given, so -1 stands in as the code.
        listener.onAdError(provider.ad, message, -1);
    }

}
