/*
 * Records a received reward as an id plus a special flag, filled by kotlinx serialization through
 * the bitmask constructor. An absent id becomes 0 and an absent flag becomes false. equals and
 * hashCode compare the id first and then the flag.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkEventPassUserReceivedReward {
    public static final ReceivedRewardCompanion Companion = new ReceivedRewardCompanion();
    public final long rewardId;
    public final boolean isSpecial;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkEventPassUserReceivedReward(int seen, long rewardId, boolean isSpecial) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkEventPassUserReceivedRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks rewardId as present and bit 2 marks isSpecial; seen = 2 gives rewardId 0
        // with the given flag.
        this.rewardId = (seen & 1) == 0 ? 0L : rewardId;
        if ((seen & 2) == 0) {
            this.isSpecial = false;
        } else {
            this.isSpecial = isSpecial;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkEventPassUserReceivedReward)) {
            return false;
        }
        NetworkEventPassUserReceivedReward other = (NetworkEventPassUserReceivedReward) o;
        long rewardId = other.rewardId;
        if (this.rewardId != rewardId) {
            return false;
        }
        return isSpecial == other.isSpecial;
    }

    @Override
    public final int hashCode() {
        long rewardId = this.rewardId;
        int special = this.isSpecial ? 1 : 0;
        // The folded id is multiplied by 31 and 1 is added for a special reward. For example,
        // rewardId 7 with isSpecial true gives 7 * 31 + 1 = 218.
        return (int) (rewardId ^ rewardId >>> 32) * 31 + (special != 0 ? 1 : special);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkEventPassUserReceivedReward(rewardId=").append(rewardId)
                .append(", isSpecial=").append(isSpecial).append(")").toString();
    }
}
