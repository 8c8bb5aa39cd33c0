/*
 * Adapts a DoubleClick PublisherInterstitialAd to BaseAd. Readiness and display go to the SDK
 * object, while destroy only drops the stored reference without calling into the SDK.
 */
package ads.adapter;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import ads.core.AdsEntity;
import ads.model.BaseAd;

public class DoubleClickInterstitialAd extends BaseAd<PublisherInterstitialAd> {

  public DoubleClickInterstitialAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public boolean isReady() {
    return adObject.isLoaded();
  }

  @Override
  public void destroy() {
    if (adObject != null) {
      adObject = null;
    }
  }

  @Override
  public void renderContent() {
    adObject.show();
  }
}
