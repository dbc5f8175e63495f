/*
 * Holds one pass product id, which is 0 when its mask bit is clear, and compares and hashes by
 * that id alone. Its companion is NetworkPasstivalUserOwnInfoCompanion.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class UserOwnPassInfo {
  @NotNull
  public static final NetworkPasstivalUserOwnInfoCompanion Companion = new NetworkPasstivalUserOwnInfoCompanion();
  public final long passProductId;

  // Each set bit in mask marks a field that was present in the serialized form.
  public UserOwnPassInfo(int mask, long passProductId) {
    if ((mask & 1) == 0) {
      this.passProductId = 0L;
    } else {
      this.passProductId = passProductId;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UserOwnPassInfo)) {
      return false;
    } else {
      UserOwnPassInfo info = (UserOwnPassInfo)other;
      return this.passProductId == info.passProductId;
    }
  }

  @Override
  public final int hashCode() {
    long id = this.passProductId;
    // XORs the high and low 32 bits, as Long.hashCode does. Example: id 5 gives 5 ^ 0 = 5.
    int hash = (int)(id ^ id >>> 32);
    return hash;
  }

  @Override
  public final String toString() {
    // Prints the label NetworkPasstivalUserOwnInfo rather than this class's own name.
    StringBuilder builder = new StringBuilder("NetworkPasstivalUserOwnInfo(passProductId=");
    return builder.append(this.passProductId).append(")").toString();
  }
}
