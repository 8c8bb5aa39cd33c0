package ads.provider;

import com.appnext.core.callbacks.OnAdError;

import ads.model.AdListener2;

public class AppnextAdErrorListener implements OnAdError {

    public final AdListener2 listener;
    public final AppnextInterstitialProvider p;

    public AppnextAdErrorListener(AppnextInterstitialProvider ap, AdListener2 l) {
        this.p = ap;
        this.listener = l;
    }

    /**
     * Only a message is reported, so the code passed is always -1.
     */
    @Override
    public void adError(String s) {
        listener.onAdError(p.ad, s, -1);
    }

}
