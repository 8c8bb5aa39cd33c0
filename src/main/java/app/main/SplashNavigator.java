/*
 * Ad listener for the splash screen that, once an ad has been shown, opens MainActivity and
 * finishes the splash activity.
 */
package app.main;

import android.content.Intent;

import ads.cache2.EmptyAdListener;
import ads.model.BaseAd;

import com.belmetor.messenger.MainActivity;
import com.belmetor.messenger.SplashActivity;

/**
 * 闪屏页面广告监听
 *
 * 广告回调后跳转到主页面
 */
public class SplashNavigator extends EmptyAdListener {

    public SplashNavigator(final SplashActivity activity) {

        this.activity = activity;

    }

    // 广告展示完成回调
    @Override
    public void onAdShown(BaseAd adItem) {
        // Navigation is skipped when getActivityInstance returns null for the activity or the
        // activity is already finishing.
        if (null != SplashActivity.getActivityInstance(activity) && !SplashActivity.getActivityInstance(activity).isFinishing()) {
            final Intent intent = new Intent(SplashActivity.getActivityInstance(activity), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public final SplashActivity activity;

}
