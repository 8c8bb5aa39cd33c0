/*
 * Exposes a loaded MoPubView as a container ad. createView returns the passed view as is, and
 * destroy empties the container, destroys the stored view and clears the reference so repeated
 * calls do nothing.
 */
package ads.adapter;

import android.view.View;

import com.mopub.mobileads.MoPubView;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

public class MoPubBannerAd extends ContainerAd {
  public MoPubBannerAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object adObj) {
    MoPubView moPubView = (MoPubView) adObj;
    return moPubView;
  }

  @Override
  public void destroy() {
    if (container != null) {
      container.removeAllViews();
    }
    if (adObject != null) {
      MoPubView adView = (MoPubView) adObject;
      adView.destroy();
      adObject = null;
    }
  }
}
