/*
 * Holds a reward entry made of four longs: rewardId, achievementCount, currencyId and amount. A
 * bitmask constructor sets each absent field to 0. equals compares the four longs directly.
 * hashCode folds each long to an int and chains them with multiplier 31 in field order, so it
 * agrees with equals.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class EventPassSpecialReward {
    public static final SpecialRewardCompanion Companion = new SpecialRewardCompanion();
    public final long rewardId;
    public final long achievementCount;
    public final long currencyId;
    public final long amount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventPassSpecialReward)) {
            return false;
        }
        EventPassSpecialReward other = (EventPassSpecialReward) obj;
        long rewardId = other.rewardId;
        if (this.rewardId != rewardId) {
            return false;
        }
        if (achievementCount != other.achievementCount) {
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
        long achievementCount = this.achievementCount;
        long currencyId = this.currencyId;
        long amount = this.amount;
        // Each long is folded by XORing its two 32-bit halves, then combined left to right with
        // multiplier 31. For example, all four fields set to 1 give ((1*31+1)*31+1)*31+1 = 30784.
        return (((int) (rewardId ^ rewardId >>> 32) * 31 + (int) (achievementCount ^ achievementCount >>> 32)) * 31 + (int) (currencyId ^ currencyId >>> 32)) * 31
                + (int) (amount >>> 32 ^ amount);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkEventPassSpecialReward(rewardId=").append(rewardId)
                .append(", achievementCount=").append(achievementCount).append(", currencyId=").append(currencyId).append(", amount=").append(amount).append(")").toString();
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public EventPassSpecialReward(int seen, long rewardId, long achievementCount, long currencyId, long amount) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkEventPassSpecialRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 is rewardId, 2 is achievementCount, 4 is currencyId and 8 is amount, and each
        // defaults to 0. For example, seen = 0 yields all zeros, which equals any other all-zero
        // reward and hashes to 0.
        if ((seen & 1) == 0) {
            this.rewardId = 0L;
        } else {
            this.rewardId = rewardId;
        }
        if ((seen & 2) == 0) {
            this.achievementCount = 0L;
        } else {
            this.achievementCount = achievementCount;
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
}
