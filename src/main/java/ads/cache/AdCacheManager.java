/*
 * Keeps a cache of loaded ads for each format, starts network loads for placements and hands out
 * the best cached ad on request. A load begins in addAdLoader, which records the placement in
 * loaders and passes adCache to loader.load. adCache, a CacheAdListener, gets the result and calls
 * back into autoCacheFirst or autoCacheNext, so each load goes on to start another until a limit
 * or the end of the format's placement list stops it. pollAd and pollAdFiltered take an ad out of
 * the cached list after clearing expired and unready ones. autoCacheNext calls addAdLoader while
 * that method's lock may already be held, which Java's reentrant monitors allow.
 */
package ads.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import ads.cache2.AdCache;
import ads.core.AdRegistry;
import ads.core.AdsEntity;
import ads.model.AdLoader;
import ads.model.BaseAd;
import ads.util.AdRequestReporter;
import ads.util.AdsLogger;
import base.utils.AdUtils;
import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 一个广告主管理类
 1。广告缓存
 2.广告请求 请求策略
 3.过期管理，
 4.网络平台轮换
 ***/
public class AdCacheManager {
    /**
     * Placements whose load was started by addAdLoader or addPlacement, each mapped to its loader.
     * The map is also handed to the cache, and its keys are what the duplicate check and the
     * per-format in-flight count read.
     */
    public final ArrayMap<AdsEntity, AdLoader> loaders = new ArrayMap<>();
    public final AdCache adCache;
    public AdRegistry registry;

    public AdCacheManager() {
        // registry must be set before any load or poll, because nearly every method reads it.
        adCache = new CacheAdListener(this, loaders);
    }

    /**
     * 广告请求
     *
     * @param loader
     */
    synchronized public void addAdLoader(AdLoader loader) {
        // With no network the request is dropped before anything else is checked, and unlike the
        // duplicate and cool-down cases below, it does not move on to the next placement.
        ConnectivityManager conn = ((ConnectivityManager) registry.context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        boolean net = false;
        if (conn != null) {
            NetworkInfo info = conn.getActiveNetworkInfo();
            net = info != null && info.isAvailable();
        }
        if (!net) {
            AdsLogger.logWarn("AdsCache addAdsNetworkTask not network");
            return;
        }
        if (loader == null)
            return;
        AdsEntity placement = loader.placement;
        if (TextUtils.isEmpty(placement.placementId)) {
            AdsLogger.logWarn("AdsCache addAdsNetworkTask PlacementId Empty " + placement.toString());
            autoCacheNext(placement);
            return;
        }
//        检测是否重复请求
        if (loaders.containsKey(placement)) {
            AdsLogger.logWarn("AdsCache addAdsNetworkTask already included " + placement.toString());
            autoCacheNext(placement);
            return;
        }
//        检测是否达到 上限
        List<BaseAd> adsCache = adCache.getAds(placement.adFormat);
        // maxPerFormat caps both cached ads and in-flight loads per format. With 2, for
        // example, a third load waits until a cached ad is polled.
        if (adsCache.size() >= registry.maxPerFormat) {
            // Hitting either limit ends the chain, because these returns do not call autoCacheNext
            // as the skips below do.
            AdsLogger.logWarn("AdsCache adsCacheAdsMap adFormat = " + AdsLogger.adTypeName(placement.adFormat) + " already cache " + registry.maxPerFormat);
            return;
        }

        Set<AdsEntity> loaderPlacements = loaders.keySet();
//      已经发起的请求
        int adFormat = placement.adFormat;
        // Counts the loads already in flight for this format. For example, with maxPerFormat 2 and
        // two loads of one format pending, a third request for that format returns here even when
        // its cache is empty.
        List<AdsEntity> adsNetworkTasks = new ArrayList<>();
        for (AdsEntity item : loaderPlacements) {
            if (adFormat == item.adFormat) {
                adsNetworkTasks.add(item);
            }
        }
        if (adsNetworkTasks.size() >= registry.maxPerFormat) {
            AdsLogger.logWarn("AdsCache adsNetworkTaskArrayMap adFormat = " + AdsLogger.adTypeName(placement.adFormat) + " already cache " + registry.maxPerFormat);
            return;
        }

//        检测是否已经有这个广告
        if (adCache.hasAd(placement)) {
            AdsLogger.logWarn("AdsCache adsCacheAdsMap  already included " + placement.toString());
            autoCacheNext(placement);
            return;
        }
//        冷却中
        if (adCache.isCoolingDown(placement)) {
            autoCacheNext(placement);
            return;
        }
        // The placement is recorded before load starts, so a repeat request for it hits the
        // duplicate check above.
        loaders.put(placement, loader);
        AdsLogger.logInfo("AdsCache addAdsNetworkTask " + placement.toString());
        loader.load(adCache);
        AdRequestReporter.reportRequest(AdsLogger.networkName(placement.adSource), AdsLogger.adTypeName(placement.adFormat), placement.placementId);
    }

    /**
     * Starts a load directly, outside addAdLoader's lock and without its network, duplicate,
     * limit, cache or cool-down checks. A placement already in loaders gets its entry replaced.
     */
    public void addPlacement(AdsEntity placement) {
        AdLoader loader = AdUtils.createLoader(registry.context, placement);
        loaders.put(placement, loader);
        AdsLogger.logInfo("AdsCache addAdsNetworkTask " + placement.toString());
        loader.load(adCache);
        AdRequestReporter.reportRequest(AdsLogger.networkName(placement.adSource), AdsLogger.adTypeName(placement.adFormat), placement.placementId);
    }

    /**
     * destroy() is called on each expired ad before it is dropped. Removal waits until after the loop
     * instead of happening while the cached list is iterated.
     */
    public final void removeExpired(int adFormat) {
//        清理过期数据，剩下最新数据
        List<BaseAd> expired = new ArrayList<>();
        // isExpired returns false unless a subclass overrides it, so plain BaseAd ads are never
        // dropped here.
        for (BaseAd ad : adCache.getAds(adFormat)) {
            if (ad.isExpired()) {
                expired.add(ad);
                ad.destroy();
            }
        }
        if (!expired.isEmpty()) {
            for (BaseAd ad : expired) {
                adCache.removeAd(ad);
            }
        }
    }

    /**
     * Returns the first usable ad of the format and removes it from the cached list, or returns
     * null when none is left. onAdLoaded keeps that list sorted by falling ecpm, so entry 0 is the
     * highest-paying ad. The need_show event is tracked on every call, including calls that return
     * null.
     */
    synchronized public BaseAd pollAd(int adFormat) {
        String format = AdsLogger.adTypeName(adFormat);
        Map<String, String> params = new HashMap<>();
        params.put("adFormat", format);
        AnalyticsTracker.shared.trackEvent("total_" + "need_show", params);
//        清理过期数据，剩下最新数据
        removeExpired(adFormat);
        List<BaseAd> adsCaches = adCache.getAds(adFormat);
        if (adsCaches.isEmpty()) {
            return null;
        }
        // Ads whose adObject is still null are removed from the list here.
        removeUnloaded(adsCaches);//删除记载失败的
        if (adsCaches.isEmpty()) {
            return null;
        }
        BaseAd ad = adsCaches.get(0);
//        次广告加载时间较久，过期（超时）
        if (ad.placement.adSource == AdsLogger.SOURCE_FACEBOOK && ad.isExpired()) {
            adsCaches.remove(ad);
//            尝试切换为非上次
            if (adsCaches.size() > 0) {
                ad = adsCaches.get(0);
            }
        }
        adsCaches.remove(ad);
        AdsLogger.logDebug("AdsCache ECPMAd : " + ad.placement.toString());
        return ad;
    }

    /**
     * Follows the same steps as pollAd, but only ads whose adSource equals the given source can be
     * chosen. For example, with source 3 and cached sources [5, 3, 3], the second entry is removed
     * and returned. Null is returned when no ad of that source is cached.
     */
    synchronized public BaseAd pollAdFiltered(int adSource, int adFormat) {
        String format = AdsLogger.adTypeName(adFormat);
        Map<String, String> params = new HashMap<>();
        params.put("adFormat", format);
        AnalyticsTracker.shared.trackEvent("total_" + "need_show", params);
//        清理过期数据，剩下最新数据
        removeExpired(adFormat);
        List<BaseAd> adsCaches = adCache.getAds(adFormat);
        if (adsCaches.isEmpty()) {
            return null;
        }
        removeUnloaded(adsCaches);//删除记载失败的
        if (adsCaches.isEmpty()) {
            return null;
        }
        List<BaseAd> list = new ArrayList<>();
        for (BaseAd ad1 : adsCaches) {
            if (ad1.placement.adSource == adSource) {
                list.add(ad1);
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        BaseAd ad = list.get(0);
//        次广告加载时间较久，过期（超时）
        if (ad.placement.adSource == AdsLogger.SOURCE_FACEBOOK && ad.isExpired()) {
            adsCaches.remove(ad);
//            尝试切换为非上次
            if (adsCaches.size() > 0) {
                ad = adsCaches.get(0);
            }
        }
        adsCaches.remove(ad);
        AdsLogger.logDebug("AdsCache ECPMAd : " + ad.placement.toString());
        return ad;
    }

    public final void removeUnloaded(List<BaseAd> adsCaches) {
        if (adsCaches == null)
            return;
        List<BaseAd> toRemove = new ArrayList<>();
        for (BaseAd ad : adsCaches) {
            if (!ad.isReady()) {
                toRemove.add(ad);
            }
        }
        adsCaches.removeAll(toRemove);
    }

    /**
     * Requests the placement after the given one in its format's list. indexOf gives -1 for a
     * placement not in the list, so the request falls back to index 0. For a list of three with
     * the placement last, index becomes 3 and nothing is requested, which ends the chain. Since
     * addAdLoader calls back here each time it skips a placement, one call can walk down several
     * entries.
     */
    public final void autoCacheNext(AdsEntity placement) {
        List<AdsEntity> ads = registry.getAdsForFormat(placement.adFormat);
        int index = ads.indexOf(placement);
        index = index + 1;
        if (index < ads.size()) {
//        请求下一个备选位置
            AdLoader loader = AdUtils.createLoader(registry.context, ads.get(index));
            addAdLoader(loader);
        }
        AdsLogger.logInfo("AdsCache autoCacheNextAd index=" + index + "  " + placement.toString());
    }

    /**
     * Starts again from the top of the format's list. addAdLoader returns at once if the cache or
     * the in-flight count has reached maxPerFormat, and skips along the list if the first
     * placement is already loading or cached.
     */
    public void autoCacheFirst(int adFormat) {
        List<AdsEntity> ads = registry.getAdsForFormat(adFormat);
        if (ads.isEmpty()) {
            return;
        }
        AdLoader loader = AdUtils.createLoader(registry.context, ads.get(0));
        addAdLoader(loader);
        AdsLogger.logInfo("AdsCache autoCacheFirstAd " + ads.get(0).toString());
    }
}
