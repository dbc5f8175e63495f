/*
 * Wraps a single int version code that defaults to 0, with value equality and a hash equal to the
 * code itself. NetworkVersionCompanion serves as its companion.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkVersion {
  @NotNull
  public static final NetworkVersionCompanion Companion = new NetworkVersionCompanion();
  public final int versionCode;

  public NetworkVersion() {
    this.versionCode = 0;
  }

  // Each set bit in mask marks a field that was present in the serialized form.
  public NetworkVersion(int mask, int versionCode) {
    // Only bit 1 matters; any mask with that bit clear, such as 0 or 2, gives versionCode 0.
    if ((mask & 1) == 0) {
      this.versionCode = 0;
    } else {
      this.versionCode = versionCode;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkVersion)) {
      return false;
    } else {
      NetworkVersion version = (NetworkVersion)other;
      return this.versionCode == version.versionCode;
    }
  }

  @Override
  public final int hashCode() {
    // Equal codes give equal hashes, matching equals, which compares only versionCode.
    return this.versionCode;
  }

  @Override
  public final String toString() {
    return new StringBuilder("NetworkVersion(versionCode=").append(this.versionCode).append(")").toString();
  }
}
