/*
 * Plain record of one placement: its id, source, format and eCPM. Equality and hashing cover all
 * four fields, and toString prints readable names for the source and format.
 */
package ads.core;

import ads.util.AdsLogger;

import java.util.Objects;

public class AdsEntity {
  /**
   * Ad Id
   */
  public String placementId;

  /**
   * Ad 平台
   */
  public int adSource;

  /**
   * Ad 版式
   */
  public int adFormat;

  /**
   * eCPM of this placement
   */
  public int ecpm;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means an instance of a subclass never equals a plain AdsEntity.
    if (o == null || AdsEntity.class != o.getClass()) return false;
    AdsEntity entity = (AdsEntity) o;
    return adSource == entity.adSource &&
               adFormat == entity.adFormat &&
               ecpm == entity.ecpm &&
               Objects.equals(placementId, entity.placementId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal entities always produce the same
    // hash.
    return Objects.hash(placementId, adSource, adFormat, ecpm);
  }

  @Override
  public String toString() {
    return "AdsEntity{" +
               "placementId='" + placementId + '\'' +
               ", AdSource=" + AdsLogger.networkName(adSource) +
               ", adFormat=" + AdsLogger.adTypeName(adFormat) +
               ", ecpm=" + ecpm +
               '}';
  }
}
