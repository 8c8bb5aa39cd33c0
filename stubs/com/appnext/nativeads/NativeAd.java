/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextAdCreativeType;

import java.util.List;

/**
 * A load succeeds on the main looper; the ad has no content of its own to show.
 */
public class NativeAd {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a loaded ad on the main looper without making any request, whereas Appnext
     * fetches one and may call onError instead.
     */
    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this, AppnextAdCreativeType.STATIC);
            }
        });
    }

    public String getIconURL() {
        return "";
    }

    public void downloadAndDisplayImage(ImageView view, String url) {
    }

    public String getAdTitle() {
        return "";
    }

    public void setMediaView(MediaView view) {
    }

    public String getStoreRating() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public void registerClickableViews(List<View> views) {
    }

    public void setNativeAdView(NativeAdView view) {
    }

    public void destroy() {
    }
}
