/*
 * Holds a reward id, a reward type, a currency id and an amount, filled by kotlinx serialization
 * through the bitmask constructor. Absent numbers become 0 and an absent type becomes
 * MissionRewardType.Premium. equals and hashCode both use the order rewardId, type, currencyId,
 * amount.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkEventPassMissionReward {
    public static final MissionRewardCompanion Companion = new MissionRewardCompanion();
    public final long rewardId;
    public final MissionRewardType type;
    public final long currencyId;
    public final long amount;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkEventPassMissionReward(int seen, long rewardId, MissionRewardType type, long currencyId, long amount) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkEventPassMissionRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow the field order: 1 rewardId, 2 type, 4 currencyId, 8 amount. seen = 0 yields
        // rewardId 0, type Premium, currencyId 0 and amount 0.
        if ((seen & 1) == 0) {
            this.rewardId = 0L;
        } else {
            this.rewardId = rewardId;
        }
        if ((seen & 2) == 0) {
            this.type = MissionRewardType.Premium;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.currencyId = 0L;
        } else {
            this.currencyId = currencyId;
        }
        if ((seen & 8) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkEventPassMissionReward)) {
            return false;
        }
        NetworkEventPassMissionReward other = (NetworkEventPassMissionReward) o;
        long rewardId = other.rewardId;
        if (this.rewardId != rewardId) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (currencyId != other.currencyId) {
            return false;
        }
        return amount == other.amount;
    }

    @Override
    public final int hashCode() {
        long rewardId = this.rewardId;
        // Each long is folded by XORing its halves and then chained with 31. For rewardId 1, type
        // hash t, currencyId 2 and amount 3 the result is ((t + 31) * 31 + 2) * 31 + 3, wrapping
        // on overflow.
        int i = (type.hashCode() + (int) (rewardId ^ rewardId >>> 32) * 31) * 31;
        long currencyId = this.currencyId;
        long amount = this.amount;
        return (i + (int) (currencyId ^ currencyId >>> 32)) * 31 + (int) (amount ^ amount >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkEventPassMissionReward(rewardId=").append(rewardId).append(", type=")
                .append(type).append(", currencyId=").append(currencyId).append(", amount=").append(amount).append(")").toString();
    }
}
