/*
 * Orders ads by placement ecpm, highest first. For example, ecpm 50 against 30 gives -1, so the 50
 * ad sorts ahead, and equal values give 0.
 */
package ads.cache;

import ads.model.BaseAd;

import java.util.Comparator;

public class AdEcpmComparator implements Comparator {
    public int compare(Object obj, Object other) {
        BaseAd ads1 = (BaseAd) obj;
        BaseAd ads2 = (BaseAd) other;
        int ecpm1 = ads1.placement.ecpm;
        int ecpm2 = ads2.placement.ecpm;
        return ecpm1 == ecpm2 ? 0 : (ecpm1 < ecpm2 ? 1 : -1);
    }
}
