package ads.adapter;

import com.mopub.mobileads.MoPubInterstitial;

import ads.core.AdsEntity;
import ads.model.BaseAd;

/**
 * All overrides dereference adObject; show destroys it, while renderContent displays it.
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
  public void show() {
    adObject.destroy();
  }

  @Override
  public void renderContent() {
    adObject.show();
  }
}
