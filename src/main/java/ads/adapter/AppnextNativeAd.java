/*
 * Turns an Appnext NativeAd into a view. createView inflates a fixed layout, fills the icon,
 * title, media, rating and description, registers the click targets and binds the ad view. destroy
 * empties the container and releases the stored ad.
 */
package ads.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.source.R;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

import java.util.ArrayList;

public class AppnextNativeAd extends ContainerAd {
  public AppnextNativeAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object obj) {
    // The argument, not the stored adObject, supplies the ad data, so it must be an Appnext
    // NativeAd or the cast throws.
    NativeAd nativeAd = (NativeAd) obj;
    // With a null parent the root's layout parameters are not applied until a caller attaches the
    // view.
    View result = LayoutInflater.from(context).inflate(R.layout.appnext_native_ad_layout, null);
    NativeAdView nativeAdView = (NativeAdView) result.findViewById(R.id.na_view);
    ImageView logoImg = (ImageView) result.findViewById(R.id.na_icon);
    TextView title = (TextView) result.findViewById(R.id.na_title);
    MediaView mediaView = (MediaView) result.findViewById(R.id.na_media);
    Button install = (Button) result.findViewById(R.id.install);
    TextView rating = (TextView) result.findViewById(R.id.rating);
    TextView description = (TextView) result.findViewById(R.id.description);
    // Only the install button and the media view become clickable; the title, rating and
    // description are display-only.
    ArrayList<View> clickableViews = new ArrayList<>();
    clickableViews.add(install);
    clickableViews.add(mediaView);
    nativeAd.downloadAndDisplayImage(logoImg, nativeAd.getIconURL());
    title.setText(nativeAd.getAdTitle());
    nativeAd.setMediaView(mediaView);
    rating.setText(nativeAd.getStoreRating());
    description.setText(nativeAd.getAdDescription());
    nativeAd.registerClickableViews(clickableViews);
    nativeAd.setNativeAdView(nativeAdView);
    return result;
  }

  @Override
  public void destroy() {
    if (container != null) {
      container.removeAllViews();
    }
    if (adObject != null) {
      NativeAd adView = (NativeAd) adObject;
      adView.destroy();
      adObject = null;
    }
  }
}
