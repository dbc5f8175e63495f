/*
 * Holds one notice owner's id, nickname and two image URLs as an immutable value that
 * kotlinx.serialization builds and reads. The no-argument constructor and the bitmask constructor
 * share one set of defaults: -1 for id and empty strings for the text fields. So a payload that
 * omits a field yields the same value as a default-built instance. equals, hashCode and toString
 * all cover the same four fields, so equal objects always hash alike.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkNoticeOwner {
  public static final NetworkNoticeOwnerCompanion Companion = new NetworkNoticeOwnerCompanion();
  /**
   * -1 marks an owner whose id was not supplied; the text fields default to "" rather than null.
   */
  public final long id;
  public final String nickName;
  public final String levelIconUrl;
  public final String profileImageUrl;

  public NetworkNoticeOwner() {
    this.id = -1L;
    this.nickName = "";
    this.levelIconUrl = "";
    this.profileImageUrl = "";
  }

  // Deserialization constructor: each set bit of seen marks a field read from the input, the rest get defaults.
  public NetworkNoticeOwner(int seen, long id, String nickName, String levelIconUrl, String profileImageUrl) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkUserSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = (seen & 1) == 0 ? -1L : id;
    if ((seen & 2) == 0) {
      this.nickName = "";
    } else {
      this.nickName = nickName;
    }
    if ((seen & 4) == 0) {
      this.levelIconUrl = "";
    } else {
      this.levelIconUrl = levelIconUrl;
    }
    if ((seen & 8) == 0) {
      this.profileImageUrl = "";
    } else {
      this.profileImageUrl = profileImageUrl;
    }
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkNoticeOwner == false) {
      return false;
    }
    NetworkNoticeOwner networkUser = (NetworkNoticeOwner) other;
    return (id == networkUser.id)
        && Intrinsics.areEqual(nickName, networkUser.nickName)
        && Intrinsics.areEqual(levelIconUrl, networkUser.levelIconUrl)
        && Intrinsics.areEqual(profileImageUrl, networkUser.profileImageUrl);
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int, then combines the fields with multiply-by-31. For the
    // default id -1, -1 ^ (-1 >>> 32) leaves only the upper 32 bits set, so the cast gives 0.
    return (((int) (id ^ id >>> 32) * 31 + nickName.hashCode()) * 31 + levelIconUrl.hashCode()) * 31
        + profileImageUrl.hashCode();
  }

  public String toString() {
    return "NetworkUser(id="
            + id
            + ", nickName="
            + nickName
            + ", levelIconUrl="
            + levelIconUrl
            + ", profileImageUrl="
            + profileImageUrl
            + ')';
  }
}
