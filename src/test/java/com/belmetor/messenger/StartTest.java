/*
 * Robolectric tests of the app start: App.onCreate loading ad placements and remote values,
 * analytics parameters, the splash's day count and hand-over to MainActivity, and two ad paths, a
 * Facebook interstitial and a Facebook native ad. The AdManager and AdConfig singletons live on
 * across tests, so several tests clear or reset their cache, context or loaders before use. Time
 * moves only as the main looper is idled; pollSplash advances it by a given span and then pops the
 * next started intent.
 */
package com.belmetor.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import ads.adapter.FacebookInterstitialAd;
import ads.core.AdManager;
import ads.core.AdPollTask;
import ads.core.AdsEntity;
import ads.core.ShowAdTask;
import ads.provider.FacebookInterstitialListener;
import ads.provider.FacebookInterstitialProvider;
import ads.provider.FacebookNativeListener;
import ads.provider.FacebookNativeProvider;
import ads.util.AdConfig;
import app.analytics.AnalyticsTracker;
import app.main.SplashNavigator;

import base.utils.AdUtils;

import com.android.source.view.FbIntView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent pollSplash(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return nextStarted();
    }

    @Test
    public void startLoadsTheBundledPlacementsThenTheRemoteValue() throws Exception {
        // Draining the main looper finishes the start work before the registry is read.
        idle();
        List<AdsEntity> interstitials = AdManager.instance.registry.getAdsForFormat(3);
        assertEquals(5, interstitials.size());
        assertEquals("fb_interstitial_1", interstitials.get(0).placementId);
        assertEquals("appnext_interstitial_1", interstitials.get(3).placementId);
        // Nothing remote has been stored yet, so the five format-3 placements come from the
        // bundled list.
        assertEquals("", app.getSharedPreferences("adconfig", Context.MODE_PRIVATE).getString("keyname", ""));

        // The remote value holds one placement of format 3 and a config whose fit of 2000 is
        // expected in fbIntRemoveTime.
        String remote = "{\"adid\":[{\"placementId\":\"remote_1\",\"adSource\":4,\"adFormat\":3,\"ecpm\":5}],\"config\":{\"fit\":2000}}";
        File values = File.createTempFile("remote", ".json");
        // The file holds a JSON object mapping "adconfig" to the remote string, and
        // remoteconfig.file points the next onCreate at it.
        Files.write(values.toPath(), new org.json.JSONObject().put("adconfig", remote).toString().getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", values.getPath());
        try {
            app.onCreate();
            idle();
        } finally {
            // Cleared in finally so a failure cannot leave the property set for later tests and
            // starts.
            System.clearProperty("remoteconfig.file");
        }
        // The remote string is stored as is under keyname, and it replaces the bundled list:
        // format 3 then holds only remote_1.
        assertEquals(remote, app.getSharedPreferences("adconfig", Context.MODE_PRIVATE).getString("keyname", ""));
        assertEquals("remote_1", AdManager.instance.registry.getAdsForFormat(3).get(0).placementId);
        assertEquals(1, AdManager.instance.registry.getAdsForFormat(3).size());
        assertEquals(2000, AdConfig.instance.settings.fbIntRemoveTime);

        // A start without the property still gives remote_1, so the stored value is used on later
        // starts.
        app.onCreate();
        idle();
        assertEquals("remote_1", AdManager.instance.registry.getAdsForFormat(3).get(0).placementId);
    }

    @Test
    public void eventsCarryTheStoredCountry() {
        // commit writes synchronously, so the tracker reads the country on its next call;
        // trackEvent adds it to the caller's map under ct.
        app.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).edit()
                .putString("info", "{\"city\":\"Berlin\",\"country\":\"DE\"}").commit();
        Map<String, String> params = new HashMap<>();
        AnalyticsTracker.shared.trackEvent("test_event", params);
        assertEquals("DE", params.get("ct"));
    }

    @Test
    public void splashShowsVersionResetsTheDayCountAndHandsOverAfterTheAd() {
        app.getSharedPreferences("web_config", Context.MODE_PRIVATE).edit()
                .putInt("count", 7).putLong("time", System.currentTimeMillis() - 24L * 3600 * 1000).commit();
        AdManager.instance.cacheManager.loaders.clear(); // an earlier test's Facebook loads never answer
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("1.0.2", ((TextView) splash.get().findViewById(R.id.splash_app_version_text)).getText().toString());
        assertEquals(0, app.getSharedPreferences("web_config", Context.MODE_PRIVATE).getInt("count", -1));

        // Back during the splash does not skip the wait: nothing is started in the first 2000 ms,
        // and MainActivity is started by 3000 ms.
        splash.get().onBackPressed();
        assertNull(pollSplash(2000));
        Intent main = pollSplash(1000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    @Config(instrumentedPackages = {"ads.core", "com.belmetor.messenger"}) // their clocks follow the looper's
    public void splashKeepsTodaysCountAndHandsOverWhenThePollTimesOut() {
        app.getSharedPreferences("web_config", Context.MODE_PRIVATE).edit()
                .putInt("count", 7).putLong("time", System.currentTimeMillis()).commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No network and an empty format-3 cache leave no ad to show, so the splash hands over
        // only when its poll gives up, after 5000 ms and by 5400 ms.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdManager.instance.cacheManager.adCache.getAds(3).clear();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(7, app.getSharedPreferences("web_config", Context.MODE_PRIVATE).getInt("count", -1));

        assertNull(pollSplash(5000));
        Intent main = pollSplash(400);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // After the hand-over, back still starts MainActivity; nextStarted pops, so this intent is
        // a new one.
        splash.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void facebookInterstitialCountsShowsAndClicksAndIsShownAfterTheTip() {
        AdsEntity placement = new AdsEntity();
        placement.placementId = "fb_1";
        placement.adSource = 1;
        placement.adFormat = 3;
        FacebookInterstitialProvider provider = new FacebookInterstitialProvider(AdManager.instance.context, placement);
        FacebookInterstitialListener listener = new FacebookInterstitialListener(provider, AdManager.instance.cacheManager.adCache);
        // Three displays and one click give the 1/3 = 33% that the toast is expected to show.
        listener.onInterstitialDisplayed(null);
        listener.onInterstitialDisplayed(null);
        listener.onInterstitialDisplayed(null);
        listener.onAdClicked(null);

        // Forced ready and unexpired so the poll picks it without any Facebook load.
        FacebookInterstitialAd ad = new FacebookInterstitialAd(placement) {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public boolean isExpired() {
                return false;
            }
        };
        ad.adObject = new InterstitialAd(app, placement.placementId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdManager.instance.cacheManager.adCache.getAds(3).clear();
        AdManager.instance.cacheManager.adCache.getAds(3).add(ad);
        // Runs the poll synchronously with a start time of now. With the ad cached, it shows the
        // tip toast, hands over to MainActivity and marks fb_1 as the showing placement.
        new AdPollTask(AdManager.instance, System.currentTimeMillis(), new SplashNavigator(splash)).run();
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("33%"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("fb_1", AdUtils.showingPlacementId);
    }

    @Test
    public void facebookNativeAdLoadsThroughItsLoaderAndOpensFullScreen() {
        AdsEntity placement = new AdsEntity();
        placement.placementId = "fb_native_1";
        // The cast below needs createLoader to answer adSource 6 with a FacebookNativeProvider.
        placement.adSource = 6;
        placement.adFormat = 3;
        placement.ecpm = 1000; // polled before any ad cached at start, which stays for other tests
        AdManager.instance.context = app; // the singleton outlives the App of an earlier test
        FacebookNativeProvider loader = (FacebookNativeProvider) AdUtils.createLoader(app, placement);
        // Reporting a loaded native ad puts the loader's ad at the head of the format-3 cache.
        new FacebookNativeListener(loader, AdManager.instance.cacheManager.adCache).onAdLoaded(new NativeAd(app, placement.placementId) {
            @Override
            public boolean isAdLoaded() {
                return true;
            }
        });
        assertEquals(loader.ad, AdManager.instance.cacheManager.adCache.getAds(3).get(0));

        // Showing a cached native ad opens FbIntView, which is built from the intent to check that
        // its call-to-action view is present.
        new ShowAdTask(AdManager.instance, null).run();
        Intent intent = nextStarted();
        assertEquals(FbIntView.class.getName(), intent.getComponent().getClassName());
        FbIntView view = Robolectric.buildActivity(FbIntView.class, intent).setup().get();
        assertNotNull(view.findViewById(R.id.native_ad_call_to_action));
    }
}
