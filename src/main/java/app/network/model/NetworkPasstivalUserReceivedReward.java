/*
 * Holds a received reward as an id and a special flag. It is built through a presence mask, so
 * absent fields fall back to 0 and false. equals, hashCode and toString all cover both fields.
 * Serializer lookup goes through the ReceivedRewardSerializers2 companion.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkPasstivalUserReceivedReward {
  @NotNull
  public static final ReceivedRewardSerializers2 Companion = new ReceivedRewardSerializers2();
  public final long rewardId;
  public final boolean isSpecial;

  // Each set bit in mask marks a field that was present in the serialized form.
  public NetworkPasstivalUserReceivedReward(long rewardId, int mask, boolean isSpecial) {
    // Unlike the other model classes here, mask is the second parameter, between rewardId and
    // isSpecial. Example: mask 2 gives rewardId 0 whatever id was passed.
    if ((mask & 1) == 0) {
      this.rewardId = 0L;
    } else {
      this.rewardId = rewardId;
    }

    if ((mask & 2) == 0) {
      this.isSpecial = false;
    } else {
      this.isSpecial = isSpecial;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkPasstivalUserReceivedReward)) {
      return false;
    } else {
      NetworkPasstivalUserReceivedReward reward = (NetworkPasstivalUserReceivedReward)other;
      if (this.rewardId != reward.rewardId) {
        return false;
      } else {
        return this.isSpecial == reward.isSpecial;
      }
    }
  }

  @Override
  public final int hashCode() {
    long id = this.rewardId;
    // Folds the 64-bit id into an int as Long.hashCode does, then adds 1231 or 1237 as
    // Boolean.hashCode would. Example: id 1 and true give 31 + 1231 = 1262.
    int hash = (int)(id ^ id >>> 32);
    return hash * 31 + (this.isSpecial ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    long id = this.rewardId;
    boolean special = this.isSpecial;
    String text = "NetworkPasstivalUserReceivedReward(rewardId=" + id + ", isSpecial=" + special + ")";
    return text;
  }
}
