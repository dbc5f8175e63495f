/*
 * Holds an immutable serializable pair of counts, buyCount and limitCount, with value-based
 * equals, hashCode and toString. Both counts default to 0 when built with no arguments or when
 * their bit in seen is clear. Nothing here checks that buyCount stays within limitCount or that
 * either count is non-negative.
 */
package network.punch.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPunchProjectRewardBuyLimit {
    @NotNull
    public static final RewardBuyLimitCompanion Companion = new RewardBuyLimitCompanion();
    public final long buyCount;
    public final long limitCount;

    /**
     * Gives the same values as the masked constructor with seen=0.
     */
    public NetworkPunchProjectRewardBuyLimit() {
        this.buyCount = 0L;
        this.limitCount = 0L;
    }

    /**
     * Bit 1 keeps buyCount and bit 2 keeps limitCount; for example seen=3, 2, 5 keeps both, while
     * seen=0 gives 0 and 0 whatever is passed.
     */
    public NetworkPunchProjectRewardBuyLimit(int seen, long buyCount, long limitCount) {
        if ((seen & 1) == 0) {
            this.buyCount = 0;
        } else {
            this.buyCount = buyCount;
        }
        if ((seen & 2) == 0) {
            this.limitCount = 0;
        } else {
            this.limitCount = limitCount;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPunchProjectRewardBuyLimit)) {
            return false;
        }
        NetworkPunchProjectRewardBuyLimit networkPunchProjectRewardBuyLimit = (NetworkPunchProjectRewardBuyLimit) o;
        return this.buyCount == networkPunchProjectRewardBuyLimit.buyCount && this.limitCount == networkPunchProjectRewardBuyLimit.limitCount;
    }

    @Override
    public final int hashCode() {
        // Example: buyCount=2, limitCount=5 gives 2*31+5=67; swapping the values gives 157, so
        // order matters.
        return Long.hashCode(this.buyCount) * 31 + Long.hashCode(this.limitCount);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkPunchProjectRewardBuyLimit(buyCount=").append(this.buyCount)
                .append(", limitCount=");
        return builder.append(this.limitCount).append(")").toString();
    }
}
