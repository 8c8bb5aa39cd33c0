package ads.adapter;

import ads.core.AdsEntity;
import ads.model.BaseAd;

/**
 * Placeholder ad whose render and destroy both do nothing.
 */
public class NoopAd extends BaseAd {
  public NoopAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public void renderContent() {
  }

  @Override
  public void destroy() {
  }
}
