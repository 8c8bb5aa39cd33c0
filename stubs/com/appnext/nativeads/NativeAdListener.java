/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.nativeads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class NativeAdListener {
    public void onError(NativeAd ad, AppnextError error) {
    }

    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType type) {
    }

    public void onAdClicked(NativeAd ad) {
    }

    public void adImpression(NativeAd ad) {
    }
}
