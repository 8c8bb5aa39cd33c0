/*
 * Robolectric tests of the ad cache. Most tests build a fresh AdRegistry and AdCacheManager wired
 * to each other, fill the registry, and drive loads, errors and polls directly. Placements with
 * adSource 9 get no real provider, so their loads never finish and stay counted in cache.loaders.
 * ready() gives a NoopAd an adObject, which the cache treats as loaded. The first test and the
 * config test use the process-wide AdManager.instance instead of the fresh objects.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import ads.adapter.AppnextBannerAd;
import ads.adapter.AppnextInterstitialAd;
import ads.adapter.AppnextNativeAd;
import ads.adapter.NoopAd;
import ads.provider.AdMobBannerListener;
import ads.provider.AdMobBannerProvider;
import ads.provider.AdMobInterstitialListener;
import ads.provider.AdMobInterstitialProvider;
import ads.provider.AdMobRectangleListener;
import ads.provider.AdMobRectangleProvider;
import ads.cache.AdCacheManager;
import ads.cache2.EmptyAdListener;
import ads.core.AdManager;
import ads.core.AdRegistry;
import ads.core.AdsEntity;
import ads.core.ShowAdTask;
import ads.model.BaseAd;
import ads.util.AdConfig;
import base.utils.AdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    private Context context;
    private AdRegistry registry;
    private AdCacheManager cache;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        registry = new AdRegistry();
        registry.context = context;
        cache = new AdCacheManager();
        cache.registry = registry;
        // The inner adCache needs the same registry, because its callbacks reach into it: an error
        // can remove a placement and a load restarts from the registry's list.
        cache.adCache.registry = registry;
    }

    static AdsEntity placement(String id, int source, int format, int ecpm) {
        AdsEntity entity = new AdsEntity();
        entity.placementId = id;
        entity.adSource = source;
        entity.adFormat = format;
        entity.ecpm = ecpm;
        return entity;
    }

    /** Placements of a network with no provider: their loads never end, so they stay in flight. */
    private List<AdsEntity> idle(String... ids) {
        List<AdsEntity> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            // Format 2 is native. The ecpm values 100, 99, 98... keep the placements in argument
            // order once the registry sorts by ecpm.
            list.add(placement(ids[i], 9, 2, 100 - i));
        }
        registry.setAds(list);
        return list;
    }

    /**
     * Goes through AdUtils.createLoader, so source-9 placements get PlaceholderProvider.
     */
    private void load(AdsEntity entity) {
        cache.addAdLoader(AdUtils.createLoader(context, entity));
    }

    private BaseAd ready(AdsEntity entity) {
        NoopAd ad = new NoopAd(entity);
        // Setting adObject is what makes the ad count as loaded; the pollAd test shows a NoopAd
        // without one is never returned.
        ad.adObject = entity.placementId;
        return ad;
    }

    /**
     * Records only shown and closed, in call order; other callbacks keep EmptyAdListener's
     * behaviour.
     */
    static class Recorder extends EmptyAdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdShown(BaseAd ad) {
            events.add("shown");
        }

        @Override
        public void onAdClosed(BaseAd ad) {
            events.add("closed");
        }
    }

    @Test
    public void loadedAppnextInterstitialIsShownByShowAdTask() {
        // Drains the main looper so work queued on AdManager.instance runs. After that one Appnext
        // ad of each format (3, 1, 2) must be cached.
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseAd> cached = AdManager.instance.cacheManager.adCache.getAds(3);
        assertEquals(1, cached.size());
        AppnextInterstitialAd ad = (AppnextInterstitialAd) cached.get(0);
        assertTrue(ad.isReady());
        assertTrue(AdManager.instance.cacheManager.adCache.getAds(1).get(0) instanceof AppnextBannerAd);
        assertTrue(AdManager.instance.cacheManager.adCache.getAds(2).get(0) instanceof AppnextNativeAd);

        Recorder recorder = new Recorder();
        // Running the task directly must show the cached interstitial: shown, then closed.
        // Afterwards the ad must be not ready and gone from the cache list.
        new ShowAdTask(AdManager.instance, recorder).run();

        assertEquals(Arrays.asList("shown", "closed"), recorder.events);
        assertFalse(ad.isReady());
        assertFalse(cached.contains(ad));
    }

    @Test
    public void registryKeepsEachFormatInEcpmOrder() {
        // The null entry is dropped, leaving four. The format-3 list holds only interstitials, in
        // descending ecpm order 90, 40, 10.
        registry.setAds(Arrays.asList(placement("low", 4, 3, 10), null, placement("banner", 4, 1, 50),
                placement("high", 1, 3, 90), placement("mid", 2, 3, 40)));
        List<AdsEntity> interstitials = registry.getAdsForFormat(3);
        assertEquals(Arrays.asList("high", "mid", "low"), Arrays.asList(interstitials.get(0).placementId,
                interstitials.get(1).placementId, interstitials.get(2).placementId));
        assertEquals(4, registry.getAllAds().size());

        // An empty list does not replace the current placements.
        registry.setAds(new ArrayList<AdsEntity>());
        assertEquals(4, registry.getAllAds().size());
    }

    @Test
    public void loadConfigTakesRemoteListTimeoutsAndDefaults() {
        // Each list names one format-5 placement, so the first native-banner entry shows which
        // list won.
        String bundled = "[{\"placementId\":\"bundled\",\"adSource\":9,\"adFormat\":5,\"ecpm\":1}]";
        String remote = "{\"adid\":[{\"placementId\":\"remote\",\"adSource\":9,\"adFormat\":5,\"ecpm\":1}],"
                + "\"config\":{\"fit\":1000,\"fbi\":20}}";
        AdManager manager = AdManager.instance;
        manager.loadConfig(remote, bundled);
        assertEquals("remote", manager.registry.getAdsForFormat(5).get(0).placementId);
        AdConfig.AdTimeouts settings = AdConfig.instance.settings;
        assertEquals(1000, settings.fbIntRemoveTime);
        assertEquals(20, settings.delay);
        assertEquals(7000, settings.bannerTimeout);
        assertEquals(15000, settings.maxDelay);

        // In debug mode the bundled list wins over the remote one, but the remote config object is
        // still applied.
        manager.registry.debugMode = true;
        manager.loadConfig(remote, bundled);
        manager.registry.debugMode = false;
        assertEquals("bundled", manager.registry.getAdsForFormat(5).get(0).placementId);
        assertEquals(1000, AdConfig.instance.settings.fbIntRemoveTime);

        // An empty remote adid array falls back to the bundled list. A remote value without config
        // resets fbIntRemoveTime to its 5000 default.
        manager.loadConfig("{\"adid\":[]}", "[{\"placementId\":\"other\",\"adSource\":9,\"adFormat\":5,\"ecpm\":1}]");
        assertEquals("other", manager.registry.getAdsForFormat(5).get(0).placementId);
        assertEquals(5000, AdConfig.instance.settings.fbIntRemoveTime);
    }

    @Test
    public void addAdLoaderNeedsANetwork() {
        List<AdsEntity> ads = idle("a");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, addAdLoader must start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        load(ads.get(0));
        assertTrue(cache.loaders.isEmpty());
    }

    @Test
    public void addAdLoaderSkipsToTheNextPlacement() {
        // The empty first id is passed over for b. Loading b again then moves on to c, since b is
        // already in flight.
        List<AdsEntity> ads = idle("", "b", "c");
        load(ads.get(0));
        assertEquals(1, cache.loaders.size());
        assertTrue(cache.loaders.containsKey(ads.get(1)));

        load(ads.get(1));
        assertTrue(cache.loaders.containsKey(ads.get(2)));
    }

    @Test
    public void addAdLoaderSkipsCachedAndCoolingPlacements() {
        List<AdsEntity> ads = idle("a", "b", "c");
        // a is already cached and b cools down for another minute, so a request starting at a
        // lands on c.
        cache.adCache.getAds(2).add(ready(ads.get(0)));
        cache.adCache.coolDowns.put("b", System.currentTimeMillis() + 60000);
        load(ads.get(0));
        assertEquals(1, cache.loaders.size());
        assertTrue(cache.loaders.containsKey(ads.get(2)));

        // A cool-down whose end has passed counts as over, and the check removes its entry.
        cache.adCache.coolDowns.put("c", System.currentTimeMillis() - 1);
        assertFalse(cache.adCache.isCoolingDown(ads.get(2)));
        assertFalse(cache.adCache.coolDowns.containsKey("c"));
    }

    @Test
    public void addAdLoaderStopsAtTheCapPerFormat() {
        List<AdsEntity> ads = idle("a", "b", "c", "d", "e");
        // Four requests for one format leave three loaders, so three is the in-flight limit per
        // format.
        for (int i = 0; i < 4; i++) {
            load(ads.get(i));
        }
        assertEquals(3, cache.loaders.size());
        assertFalse(cache.loaders.containsKey(ads.get(3)));

        cache.loaders.clear();
        // With three ads of the format cached, nothing is started, not even for the uncached e.
        for (int i = 0; i < 3; i++) {
            cache.adCache.getAds(2).add(ready(ads.get(i)));
        }
        load(ads.get(4));
        assertTrue(cache.loaders.isEmpty());
    }

    @Test
    public void pollAdTakesTheBestReadyAdAndDropsTheRest() {
        AdsEntity low = placement("low", 9, 3, 10);
        AdsEntity high = placement("high", 9, 3, 90);
        AdsEntity expired = placement("expired", 9, 3, 50);
        // pollAd must return high (90), then low (10), then null. The unloaded ecpm-100 ad and the
        // expired one are never returned.
        cache.adCache.onAdLoaded(ready(low));
        cache.adCache.onAdLoaded(new NoopAd(placement("unloaded", 9, 3, 100)));
        cache.adCache.onAdLoaded(ready(high));
        cache.adCache.onAdLoaded(new NoopAd(expired) {
            @Override
            public boolean isExpired() {
                return true;
            }
        });

        assertEquals("high", cache.pollAd(3).placement.placementId);
        assertEquals("low", cache.pollAd(3).placement.placementId);
        assertNull(cache.pollAd(3));
    }

    @Test
    public void facebookErrorCodesCoolDownOrDropThePlacement() {
        // first and second are adSource 1, third is source 9; all three are native.
        AdsEntity first = placement("first", 1, 2, 90);
        AdsEntity second = placement("second", 1, 2, 50);
        AdsEntity third = placement("third", 9, 2, 10);
        registry.setAds(Arrays.asList(first, second, third));

        // Code 1001 puts the placement in cool-down. Code 1002 gives a cool-down longer than 30
        // minutes.
        cache.adCache.onAdError(new NoopAd(first), "no fill", 1001);
        assertTrue(cache.adCache.isCoolingDown(first));
        cache.adCache.onAdError(new NoopAd(second), "too many", 1002);
        long left = cache.adCache.coolDowns.get("second") - System.currentTimeMillis();
        assertTrue(left > 30 * 60 * 1000);

        // Code 1203 removes the placement from the registry and starts a load for the next
        // placement not cooling down, third.
        cache.adCache.onAdError(new NoopAd(first), "invalid", 1203);
        assertFalse(registry.getAdsForFormat(2).contains(first));
        assertTrue(cache.loaders.containsKey(third));

        // The same code from a source other than 1 causes no cool-down.
        cache.adCache.onAdError(new NoopAd(third), "other network", 1001);
        assertFalse(cache.adCache.isCoolingDown(third));
    }

    @Test
    public void aLoadedAdRestartsLoadingFromTheTop() {
        List<AdsEntity> ads = idle("a", "b");
        // Loading b, the lower-ecpm placement, caches it and restarts loading from the top of the
        // list, at a.
        cache.adCache.onAdLoaded(ready(ads.get(1)));
        assertSame(ads.get(1), cache.adCache.getAds(2).get(0).placement);
        assertTrue(cache.loaders.containsKey(ads.get(0)));
    }

    @Test
    public void adMobOpenedIsReportedAsShownAndKeepsTheAd() {
        // One AdMob provider each for interstitial, banner and rectangle, each paired with its
        // matching listener that feeds cache.adCache.
        AdMobInterstitialProvider interstitial = (AdMobInterstitialProvider) AdUtils.createLoader(context, placement("i", 2, 3, 10));
        AdMobBannerProvider banner = (AdMobBannerProvider) AdUtils.createLoader(context, placement("b", 2, 1, 10));
        AdMobRectangleProvider rectangle = (AdMobRectangleProvider) AdUtils.createLoader(context, placement("r", 2, 4, 10));
        List<AdListener> listeners = Arrays.asList(
                new AdMobInterstitialListener(interstitial, new PublisherInterstitialAd(context), cache.adCache),
                new AdMobBannerListener(banner, new PublisherAdView(context), cache.adCache),
                new AdMobRectangleListener(rectangle, new PublisherAdView(context), cache.adCache));
        List<BaseAd> ads = Arrays.asList(interstitial.ad, banner.ad, rectangle.ad);
        for (int i = 0; i < 3; i++) {
            Recorder recorder = new Recorder();
            ads.get(i).listener = recorder;
            listeners.get(i).onAdLoaded();
            // For each of the three, onAdOpened must report shown exactly once and must keep the
            // ad object that onAdLoaded set.
            listeners.get(i).onAdOpened();
            assertEquals(Arrays.asList("shown"), recorder.events);
            assertNotNull(ads.get(i).adObject);
        }
    }
}
