/*
 * Shows a Facebook NativeAd as a full-screen interstitial. Expiry and readiness come from the
 * SDK's invalidation and load flags, renderContent hands this wrapper and the ad to FbIntView
 * using the AdManager singleton's context, and destroy releases the ad only once.
 */
package ads.adapter;

import com.android.source.view.FbIntView;
import com.facebook.ads.NativeAd;

import ads.core.AdManager;
import ads.core.AdsEntity;
import ads.model.BaseAd;

public class FacebookIntViewAd extends BaseAd<NativeAd> {
  public FacebookIntViewAd(AdsEntity placement) {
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
    if (this.adObject != null) {
      this.adObject.destroy();
      this.adObject = null;
    }
  }

  @Override
  public void renderContent() {
    FbIntView.launch(AdManager.instance.context, this, this.adObject);
  }
}
