/*
 * Renders a Facebook NativeBannerAd, the compact native format without a media view, into a new
 * NativeAdLayout. createView detaches the ad from earlier views and inflates the banner layout. It
 * then adds the AdChoices view, fills the title, social context, sponsored label and call to
 * action, and registers the views for clicks. isReady and isExpired read the stored ad's flags.
 * destroy clears the container and releases the ad once.
 */
package ads.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.source.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import ads.core.AdsEntity;
import ads.model.ContainerAd;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeBannerAd extends ContainerAd {
  /*native banner ad*/
  public FacebookNativeBannerAd(AdsEntity placement) {
    super(placement);
  }

  @Override
  public View createView(Object nativeBannerAdObj) {

    // Unregister last ad
    NativeBannerAd nativeBannerAd = (NativeBannerAd) nativeBannerAdObj;
    // Unbinding first allows the same banner ad to be registered on the freshly inflated views
    // without its old registration remaining attached.
    nativeBannerAd.unregisterView();

    NativeAdLayout adView = new NativeAdLayout(context);

    // Add the Ad view into the ad container.
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflate the Ad view.
    LinearLayout adContentView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner_ad_layout, adView, false);
    adView.addView(adContentView);

    // Add the AdChoices view.
    RelativeLayout adChoicesContainer = adContentView.findViewById(R.id.ad_choices_container);
    // The options view is tied to the same outer layout that createView returns.
    AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adView);
    // Clearing first makes the options view at index 0 the only child of the container.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Create native UI using the ad metadata.
    TextView nativeAdTitle = (TextView) adContentView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = (TextView) adContentView.findViewById(R.id.native_ad_social_context);
    TextView sponsoredLabel = (TextView) adContentView.findViewById(R.id.native_ad_sponsored_label);
    AdIconView nativeAdIconView = (AdIconView) adContentView.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = (Button) adContentView.findViewById(R.id.native_ad_call_to_action);

    // Setting the Text.
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE keeps the button's space, so the banner's layout stays fixed whether or not the ad
    // has a call to action.
    nativeAdCallToAction.setVisibility(
            nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

    // Register the Title and CTA button to listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    // Unlike the full native ad, no media view is passed; only the icon view and the title and
    // button list are registered for interaction.
    nativeBannerAd.registerViewForInteraction(adContentView,
            nativeAdIconView, clickableViews);

    return adView;
  }

  @Override
  public boolean isReady() {
    // The cast requires the stored object to be a NativeBannerAd; any other type throws here and
    // in isExpired.
    NativeBannerAd ad = (NativeBannerAd) this.adObject;
    return ad.isAdLoaded();
  }

  @Override
  public void destroy() {
    if (container != null) {
      container.removeAllViews();
    }
    if (adObject != null) {
      NativeBannerAd adView = (NativeBannerAd) adObject;
      adView.destroy();
      adObject = null;
    }
  }

  @Override
  public boolean isExpired() {
    NativeBannerAd ad = (NativeBannerAd) this.adObject;
    return ad.isAdInvalidated();
  }
}
