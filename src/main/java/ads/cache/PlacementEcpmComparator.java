/*
 * Orders placements by ecpm, highest first, using the same rule as AdEcpmComparator. For example,
 * ecpm 20 against 40 gives 1, so the 40 placement comes first.
 */
package ads.cache;

import ads.core.AdsEntity;

import java.util.Comparator;

public final class PlacementEcpmComparator implements Comparator {
    public int compare(Object obj, Object other) {
        AdsEntity ads1 = (AdsEntity) obj;
        AdsEntity ads2 = (AdsEntity) other;
        int ecpm1 = ads1.ecpm;
        int ecpm2 = ads2.ecpm;
        return ecpm1 == ecpm2 ? 0 : (ecpm1 < ecpm2 ? 1 : -1);
    }
}
