/*
 * Holds an int rank and two strings as an immutable kotlinx.serialization value. Only the mask
 * constructor exists; a missing rank becomes -1 and missing strings become empty. equals, hashCode
 * and toString cover all three fields in declaration order.
 */
package app.brasator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorReward {
    /**
     * Holder with no state of its own; its serializer() returns
     * NetworkGalnenorRewardSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkGalnenorRewardCompanion Companion = new app.brasator.NetworkGalnenorRewardCompanion();
    public final int rank;
    public final String reward;
    public final String reviewLink;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkGalnenorReward)) return false;
        NetworkGalnenorReward networkGalnenorReward = (NetworkGalnenorReward) o;
        if (this.rank != networkGalnenorReward.rank) return false;
        if (!Intrinsics.areEqual(this.reward, networkGalnenorReward.reward)) return false;
        if (!Intrinsics.areEqual(this.reviewLink, networkGalnenorReward.reviewLink)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: rank 2 with both strings empty (hash 0) gives (2*31+0)*31+0 = 1922. The strings
        // are dereferenced directly, so a null one throws NullPointerException.
        return (((this.rank * 31)) + this.reward.hashCode()) * 31 + this.reviewLink.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkGalnenorReward(rank=").append(this.rank).append(", reward=").append(this.reward).append(", reviewLink=").append(this.reviewLink).append(")").toString();
    }

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkGalnenorReward(int seenMask, int rank, String reward, String reviewLink) {
        // The required-field mask is 0, so this branch never runs.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkGalnenorRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits are 1 rank, 2 reward and 4 reviewLink, so a mask of 6 leaves rank at -1.
        if ((seenMask & 1) == 0) {
            this.rank = -1;
        } else {
            this.rank = rank;
        }
        if ((seenMask & 2) == 0) {
            this.reward = "";
        } else {
            this.reward = reward;
        }
        if ((seenMask & 4) == 0) {
            this.reviewLink = "";
        } else {
            this.reviewLink = reviewLink;
        }
    }
}
