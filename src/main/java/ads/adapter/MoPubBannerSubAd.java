/*
 * Repeats the MoPub banner behaviour under a separate type and adds nothing of its own.
 */
package ads.adapter;

import ads.core.AdsEntity;

public class MoPubBannerSubAd extends MoPubBannerAd {
  public MoPubBannerSubAd(AdsEntity placement) {
    super(placement);
  }
}
