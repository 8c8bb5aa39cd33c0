/*
 * Bridges Facebook Audience Network interstitial callbacks to AdEventListener calls on the
 * provider's current ad. It also keeps per-placement counts of shows and clicks in
 * AdCacheDatabase. For each event it tells the listener first, then reads the placement's record,
 * inserting one if there is none, and writes back the incremented counter.
 */
package ads.provider;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.adapter.FacebookInterstitialAd;
import ads.model.AdEventListener;
import ads.util.AdCacheDatabase;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final FacebookInterstitialProvider provider;
    public final AdEventListener listener;

    public FacebookInterstitialListener(FacebookInterstitialProvider provider, AdEventListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onAdClosed(provider.ad);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The SDK's own message and numeric code are passed on as they are.
        listener.onAdError(provider.ad, error.getErrorMessage(), error.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Check if loading was successful.
        if (ad == null) {
            // A null ad is reported as an error with code 0, so the listener never gets a load
            // without an ad object.
            listener.onAdError(provider.ad, "ad is null", 0);
        } else {
            ((FacebookInterstitialAd)provider.ad).adObject = (InterstitialAd)ad;
            listener.onAdLoaded(provider.ad);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onAdShown(provider.ad);


        //Record the show count in database
        Context context = provider.context;
        String adId = provider.placement.placementId;

        // A new database helper is built on each callback from the provider's context; nothing is
        // shared between events.
        AdCacheDatabase adCacheDatabase = new AdCacheDatabase(context);
        //first get the record
        AdCacheDatabase.AdRecord adRecord = adCacheDatabase.findRecord(adId);
        if (adRecord == null) {//no record,create new one

            adRecord = new AdCacheDatabase.AdRecord();

            adRecord.adId = adId;
            // A missing record is inserted first, so the update below always has a row to change.
            adCacheDatabase.insertRecord(adRecord);
        }
        //update
        adRecord.adId = adId;
        // If a new record starts at 0, the first display stores 1 and each later one adds one
        // more.
        adRecord.showCount++;
        // This write runs only after the listener returns.
        adCacheDatabase.updateRecord(adRecord);
    }

    @Override
    public void onAdClicked(Ad ad) {
        FacebookInterstitialAd f = (FacebookInterstitialAd)provider.ad;
        listener.onAdClicked(provider.ad);

        //Record the click count in database
        Context context = provider.context;
        String adId = provider.placement.placementId;

        // Click counting follows the same find-or-insert-then-update steps as display counting.
        AdCacheDatabase adCacheDatabase = new AdCacheDatabase(context);
        //first get the record
        AdCacheDatabase.AdRecord adRecord = adCacheDatabase.findRecord(adId);
        if (adRecord == null) {//no record,create new one

            adRecord = new AdCacheDatabase.AdRecord();

            adRecord.adId = adId;
            adCacheDatabase.insertRecord(adRecord);
        }
        //update
        adRecord.adId = adId;
        // If a new record starts at 0, the first click stores 1 and each later one adds one more.
        adRecord.clickCount++;
        adCacheDatabase.updateRecord(adRecord);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
    }
}
