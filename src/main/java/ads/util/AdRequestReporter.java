/*
 * Emits an analytics event named by the network string plus _total_request, carrying placement id
 * and format. It then writes a log line that appears only while debug logging is on.
 */
package ads.util;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports each load request, as the load, show, click and failed events beside it do.
 */
public class AdRequestReporter {
  public static void reportRequest(String network, String adFormat, String placementId) {
    Map<String, String> params = new HashMap<>();
    params.put("placementid", placementId);
    params.put("adformat", adFormat);
    AnalyticsTracker.shared.trackEvent(network + "_total_request", params);
    AdsLogger.logInfo("AdsCache request " + network + " " + adFormat + " " + placementId);
  }
}
