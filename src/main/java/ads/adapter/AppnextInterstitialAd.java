/*
 * Adapts an Appnext Interstitial to BaseAd by passing readiness, display and release straight to
 * the SDK object, which must already be set before any of these calls.
 */
package ads.adapter;

import com.appnext.ads.interstitial.Interstitial;

import ads.core.AdsEntity;
import ads.model.BaseAd;

public class AppnextInterstitialAd extends BaseAd<Interstitial> {

  public AppnextInterstitialAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public boolean isReady() {
    return adObject.isAdLoaded();
  }

  @Override
  public void destroy() {
    adObject.destroy();
  }

  @Override
  public void renderContent() {
    adObject.showAd();
  }
}
