/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appnext.core.AppnextAdCreativeType;

/**
 * A plain view; a load reports success to the banner listener on the main looper.
 */
public class BannerView extends FrameLayout {
    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The size is ignored in this stub, while the Appnext SDK sizes the banner by it.
     */
    public void setBannerSize(BannerSize size) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(placementId, AppnextAdCreativeType.STATIC);
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
