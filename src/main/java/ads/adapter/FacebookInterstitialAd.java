/*
 * Adapts a Facebook InterstitialAd to BaseAd, with expiry and readiness read from the SDK's
 * invalidation and load flags.
 */
package ads.adapter;

import com.facebook.ads.InterstitialAd;

import ads.core.AdsEntity;
import ads.model.BaseAd;

import base.utils.AdUtils;

public class FacebookInterstitialAd extends BaseAd<InterstitialAd> {
  public FacebookInterstitialAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public boolean isExpired() {
    return this.adObject.isAdInvalidated();
  }

  @Override
  public boolean isReady() {
    return this.adObject.isAdLoaded();
  }

  @Override
  public void destroy() {
    adObject.destroy();
  }

  @Override
  public void renderContent() {
    // The placement id is stored in the shared AdUtils field before show, so it is already set
    // when the display starts.
    AdUtils.showingPlacementId = placement.placementId;
    this.adObject.show();
  }
}
