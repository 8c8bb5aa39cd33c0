/*
 * Shows an ad inside a ViewGroup the caller supplies. attachContainer must run first to store the
 * container and its application context. renderContent then clears the container and adds the view
 * from createView, wrapped in an inflated background layout.
 */
package ads.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.source.R;

import ads.core.AdsEntity;

public abstract class ContainerAd<T> extends BaseAd<T> {
    public Context context;

    public ContainerAd(AdsEntity placement) {
        super(placement);
    }

    public void attachContainer(ViewGroup adContainer) {
        if (adContainer == null)
            throw new RuntimeException("AdContentView is null");
        context = adContainer.getContext().getApplicationContext();
        container = adContainer;
    }

    abstract public View createView(T adObject);

    public ViewGroup container;

    public void renderContent() {
        if (container == null) {
            throw new RuntimeException("super addAdContentView(ViewGroup adContentView) method not called");
        }

        // detach the ad view from a previous parent before adding it again
        if (adObject instanceof View) {
            // An Android View can have only one parent, and addView throws IllegalStateException
            // for a view that still has one. removeAllViews clears every child of that old parent,
            // not only the ad view.
            ViewParent oldParent = ((View) adObject).getParent();
            if (oldParent != null && oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeAllViews();
            }
        }
        container.removeAllViews();

        ViewGroup backround = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.ad_backround, null);
        View contentView = createView(this.adObject);
        backround.addView(contentView);

        // The background fills the container's width and takes the height of its content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(backround, params);
    }
}
