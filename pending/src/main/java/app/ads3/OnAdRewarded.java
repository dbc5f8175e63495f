/*
 * Event value that carries one Payload. Two events are equal only when they hold the identical
 * Payload object.
 */
package app.ads3;

import app.model.Payload;

public final class OnAdRewarded implements NetworkAdSettingData {
  public final Payload adType;

  public OnAdRewarded(Payload adType) {
    this.adType = adType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnAdRewarded)) {
      return false;
    }

    final OnAdRewarded sw = (OnAdRewarded) obj;
    // Uses reference comparison, not equals. hashCode calls adType.hashCode(), so it throws on a
    // null adType, while equals does not.
    return this.adType == sw.adType;
  }

  @Override
  public final int hashCode() {
    return this.adType.hashCode();
  }

  @Override
  public final String toString() {
    return "OnAdRewarded(adType=" + this.adType + ")";
  }

}
