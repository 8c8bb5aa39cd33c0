/*
 * Turns placement JSON into AdsEntity objects and picks a loader for each one. parseAds reads the
 * list; createLoader switches on adSource and then checks adFormat. Any pair it does not know
 * falls back to PlaceholderProvider, so callers never get null. The tests rely on that fallback:
 * source-9 placements start loads that never end.
 */
package base.utils;

import android.content.Context;

import ads.core.AdsEntity;
import ads.model.AdLoader;
import ads.provider.AdMobBannerProvider;
import ads.provider.AdMobInterstitialProvider;
import ads.provider.AdMobRectangleProvider;
import ads.provider.AppnextBannerProvider;
import ads.provider.AppnextInterstitialProvider;
import ads.provider.AppnextNativeProvider;
import ads.provider.FacebookInterstitialProvider;
import ads.provider.FacebookNativeProvider;
import ads.provider.MoPubRectangleProvider;
import ads.provider.MoPubBannerProvider;
import ads.provider.MoPubInterstitialProvider;
import ads.provider.PlaceholderProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static ads.util.AdsLogger.FORMAT_BANNER;
import static ads.util.AdsLogger.FORMAT_INTERSTITIAL;
import static ads.util.AdsLogger.FORMAT_NATIVE;
import static ads.util.AdsLogger.FORMAT_NATIVE_BANNER;
import static ads.util.AdsLogger.FORMAT_RECTANGLE;
import static ads.util.AdsLogger.SOURCE_ADMOB;
import static ads.util.AdsLogger.SOURCE_APPNEXT;
import static ads.util.AdsLogger.SOURCE_FACEBOOK;
import static ads.util.AdsLogger.SOURCE_FACEBOOK_NATIVE;
import static ads.util.AdsLogger.SOURCE_MOPUB;

public class AdUtils {
  /**
   * Placement id of the Facebook interstitial last put on screen.
   */
  public static String showingPlacementId;

  /**
   * Reads a JSON array of {"placementId", "adSource", "adFormat", "ecpm"} objects.
   */
  public static List<AdsEntity> parseAds(String json) throws JSONException {
    // Throws JSONException when the text is not an array or an element is not an object. Missing
    // keys inside an element do not throw.
    JSONArray array = new JSONArray(json);
    List<AdsEntity> ads = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      JSONObject item = array.getJSONObject(i);
      AdsEntity entity = new AdsEntity();
      // optString and optInt return defaults for missing keys, so a bare {} still yields a
      // placement. Its adSource of 0 matches no case and gets PlaceholderProvider.
      entity.placementId = item.optString("placementId");
      entity.adSource = item.optInt("adSource");
      entity.adFormat = item.optInt("adFormat");
      entity.ecpm = item.optInt("ecpm");
      ads.add(entity);
    }
    return ads;
  }

  /**
   * The loader for the placement's network and format; a pair with no provider gets a loader that
   * never loads.
   */
  public static AdLoader createLoader(Context context, AdsEntity placement) {
    // The format is checked inside each network case. A format the network does not support breaks
    // out to the placeholder instead of trying another network.
    int format = placement.adFormat;
    switch (placement.adSource) {
      case SOURCE_FACEBOOK:
        if (format == FORMAT_INTERSTITIAL) return new FacebookInterstitialProvider(context, placement);
        // Native and native banner share one provider, which picks NativeAd or NativeBannerAd by
        // format.
        if (format == FORMAT_NATIVE || format == FORMAT_NATIVE_BANNER) return new FacebookNativeProvider(context, placement);
        break;
      case SOURCE_FACEBOOK_NATIVE:
        // Source 6 is interstitial only: the native provider loads a NativeAd and wraps it in
        // FacebookIntViewAd for full-screen display.
        if (format == FORMAT_INTERSTITIAL) return new FacebookNativeProvider(context, placement);
        break;
      case SOURCE_ADMOB:
        if (format == FORMAT_BANNER) return new AdMobBannerProvider(context, placement);
        if (format == FORMAT_INTERSTITIAL) return new AdMobInterstitialProvider(context, placement);
        if (format == FORMAT_RECTANGLE) return new AdMobRectangleProvider(context, placement);
        break;
      case SOURCE_MOPUB:
        if (format == FORMAT_BANNER) return new MoPubBannerProvider(context, placement);
        // Rectangles get their own provider, but it wraps them in MoPubBannerSubAd.
        if (format == FORMAT_RECTANGLE) return new MoPubRectangleProvider(context, placement);
        if (format == FORMAT_INTERSTITIAL) return new MoPubInterstitialProvider(context, placement);
        break;
      case SOURCE_APPNEXT:
        if (format == FORMAT_BANNER) return new AppnextBannerProvider(context, placement);
        if (format == FORMAT_INTERSTITIAL) return new AppnextInterstitialProvider(context, placement);
        if (format == FORMAT_NATIVE) return new AppnextNativeProvider(context, placement);
        break;
    }
    // Example: adSource 2 with adFormat 2 (native) matches no AdMob branch, breaks out and lands
    // here.
    return new PlaceholderProvider(context, placement);
  }
}
