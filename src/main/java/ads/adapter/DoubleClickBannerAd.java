/*
 * Exposes a loaded DoubleClick PublisherAdView as a container ad. createView returns the passed
 * view unchanged, and destroy empties the container, destroys the stored view and clears the
 * reference so a repeat call does nothing.
 */
package ads.adapter;

import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

public class DoubleClickBannerAd extends ContainerAd {
  public DoubleClickBannerAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object adObj) {
    PublisherAdView adView = (PublisherAdView) adObj;
    return adView;
  }

  @Override
  public void destroy() {
    if (container != null) {
      container.removeAllViews();
    }
    if (adObject != null) {
      PublisherAdView adView = (PublisherAdView) adObject;
      adView.destroy();
      adObject = null;
    }
  }
}
