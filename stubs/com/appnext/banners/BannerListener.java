/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError error) {
    }

    public void onAdLoaded(String bannerId, AppnextAdCreativeType type) {
    }

    public void onAdClicked() {
    }

    public void adImpression() {
    }
}
