/*
 * Holds a store's id and six text fields of contact and service details as an immutable value
 * built by kotlinx.serialization. The no-argument and bitmask constructors agree on defaults: -1
 * for id and "" for every text field. So an omitted field reads the same as one in a default-built
 * instance. equals, hashCode and toString all span the seven fields in declaration order.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkStoreInfo {
  public static final NetworkSerializerHolder Companion = new NetworkSerializerHolder();
  public final long id;
  public final String name;
  public final String email;
  public final String officeNumber;
  public final String kakaoUrl;
  public final String officeHour;
  /**
   * The deserialization constructor assigns bits 1 through 0x40 to id through notice in
   * declaration order, so notice is bit 0x40.
   */
  public final String notice;

  public NetworkStoreInfo() {
    this.id = -1L;
    this.name = "";
    this.email = "";
    this.officeNumber = "";
    this.kakaoUrl = "";
    this.officeHour = "";
    this.notice = "";
  }

  // Deserialization constructor: each set bit of seen marks a field read from the input, the rest get defaults.
  public NetworkStoreInfo(int seen, long id, String name, String email, String officeNumber, String kakaoUrl,
      String officeHour, String notice) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkStoreInfoSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    // The id default matches the no-argument constructor's -1, so a payload with no fields equals
    // new NetworkStoreInfo().
    this.id = (seen & 1) == 0 ? -1L : id;
    if ((seen & 2) == 0) {
      this.name = "";
    } else {
      this.name = name;
    }
    if ((seen & 4) == 0) {
      this.email = "";
    } else {
      this.email = email;
    }
    if ((seen & 8) == 0) {
      this.officeNumber = "";
    } else {
      this.officeNumber = officeNumber;
    }
    if ((seen & 0x10) == 0) {
      this.kakaoUrl = "";
    } else {
      this.kakaoUrl = kakaoUrl;
    }
    if ((seen & 0x20) == 0) {
      this.officeHour = "";
    } else {
      this.officeHour = officeHour;
    }
    if ((seen & 0x40) == 0) {
      this.notice = "";
    } else {
      this.notice = notice;
    }
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkStoreInfo == false) {
      return false;
    }
    NetworkStoreInfo networkStoreInfo = (NetworkStoreInfo) other;
    return (id == networkStoreInfo.id)
        && Intrinsics.areEqual(name, networkStoreInfo.name)
        && Intrinsics.areEqual(email, networkStoreInfo.email)
        && Intrinsics.areEqual(officeNumber, networkStoreInfo.officeNumber)
        && Intrinsics.areEqual(kakaoUrl, networkStoreInfo.kakaoUrl)
        && Intrinsics.areEqual(officeHour, networkStoreInfo.officeHour)
        && Intrinsics.areEqual(notice, networkStoreInfo.notice);
  }

  @Override
  public int hashCode() {
    // Seven-field hash with a 31 multiplier. For a default instance, (int)(-1L ^ (-1L >>> 32)) is
    // 0 and each "" adds 0, so the whole hash is 0.
    return (((((((int) (id ^ id >>> 32) * 31 + name.hashCode()) * 31
              + email.hashCode()) * 31
              + officeNumber.hashCode()) * 31
              + kakaoUrl.hashCode()) * 31
              + officeHour.hashCode()) * 31)
              + notice.hashCode();
  }

  public String toString() {
    return "NetworkStoreInfo(id=" + id + ", name=" + name + ", email=" + email + ", officeNumber="
            + officeNumber + ", kakaoUrl=" + kakaoUrl + ", officeHour=" + officeHour + ", notice="
            + notice + ')';
  }
}
