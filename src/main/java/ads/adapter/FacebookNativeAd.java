/*
 * Renders a Facebook NativeAd inside a new NativeAdLayout. createView detaches the ad from earlier
 * views and inflates the content layout into the wrapper. It then adds the AdChoices view, fills
 * the text from the ad metadata and registers the layout with media, icon and click targets.
 * isReady and isExpired read the stored adObject's flags. destroy clears the container and
 * releases the ad.
 */
package ads.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.source.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAd extends ContainerAd {
  public FacebookNativeAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object nativeAdObj) {

    // Unregister last ad
    NativeAd ad = (NativeAd) nativeAdObj;
    // Unbinding first lets the same ad be registered again on the fresh views below without its
    // earlier registration remaining attached.
    ad.unregisterView();

    NativeAdLayout adView = new NativeAdLayout(context);
    // Add the Ad view into the ad container.
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflate the Ad view.
    LinearLayout adContentView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, adView, false);
    adView.addView(adContentView);

    // Add the AdChoices view.
    LinearLayout adChoicesContainer = adContentView.findViewById(R.id.ad_choices_container);
    // The options view is built against the outer NativeAdLayout, which is the same view that
    // createView returns to the caller.
    AdOptionsView adOptionsView = new AdOptionsView(context, ad, adView);
    // Clearing first makes the options view at index 0 the only child of the container.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Create native UI using the ad metadata.
    AdIconView nativeAdIcon = adContentView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = adContentView.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = adContentView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = adContentView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = adContentView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = adContentView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = adContentView.findViewById(R.id.native_ad_call_to_action);

    nativeAdTitle.setText(ad.getAdvertiserName());
    nativeAdBody.setText(ad.getAdBodyText());
    nativeAdSocialContext.setText(ad.getAdSocialContext());
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when the
    // ad has no call to action.
    nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdCallToAction.setText(ad.getAdCallToAction());
    sponsoredLabel.setText(ad.getSponsoredTranslation());

    // Register the Title and CTA button to listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    // The media and icon views are passed separately. Only the title and button go in the
    // clickable list, so the body, social context and sponsored label stay non-clickable.
    ad.registerViewForInteraction(adContentView, nativeAdMedia, nativeAdIcon, clickableViews);

    return adView;
  }

  @Override
  public boolean isReady() {
    // The cast assumes the stored object is a Facebook NativeAd; any other type throws here and in
    // isExpired.
    NativeAd ad = (NativeAd) this.adObject;
    return ad.isAdLoaded();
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

  @Override
  public boolean isExpired() {
    NativeAd ad = (NativeAd) this.adObject;
    return ad.isAdInvalidated();
  }
}
