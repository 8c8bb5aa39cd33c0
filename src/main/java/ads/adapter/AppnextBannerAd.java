/*
 * Wraps an Appnext BannerView as a container ad. createView ignores its argument and returns the
 * already-stored banner, while destroy empties the container and then releases the banner.
 */
package ads.adapter;

import android.view.View;

import com.appnext.banners.BannerView;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

public class AppnextBannerAd extends ContainerAd {
  public AppnextBannerAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object obj) {
    return (View) adObject;
  }

  @Override
  public void destroy() {
    if (container != null) {
      container.removeAllViews();
    }
    if (adObject != null) {
      BannerView adView = (BannerView) adObject;
      adView.destroy();
      // Clearing the reference makes a second destroy call skip the banner release.
      adObject = null;
    }
  }
}
