package ads.adapter;

import com.mopub.mobileads.MoPubInterstitial;

import ads.core.AdsEntity;
import ads.model.BaseAd;

/**
 * All overrides dereference adObject; destroy releases it, while renderContent displays it.
 */
public class MoPubInterstitialAd extends BaseAd<MoPubInterstitial> {

  public MoPubInterstitialAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public boolean isReady() {
    return adObject.isReady();
  }

  @Override
  public void destroy() {
    adObject.destroy();
  }

  @Override
  public void renderContent() {
    adObject.show();
  }
}
