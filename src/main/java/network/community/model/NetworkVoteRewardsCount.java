/*
 * A serializable triple of long counters, rank1 to rank3, each 0 unless supplied. toString,
 * hashCode and equals all work on the values of the three counters.
 */
package network.community.model;

import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkVoteRewardsCount {
    @NotNull
    public static final NetworkVoteRewardsCountCompanion Companion = new NetworkVoteRewardsCountCompanion();
    public final long rank1;
    public final long rank2;
    public final long rank3;

    // Each mask bit tells whether the matching rank was supplied; missing ones default to 0.
    public NetworkVoteRewardsCount(int mask, long rank1, long rank2, long rank3) {
        // Each bit is checked on its own: mask 5, binary 101, keeps rank1 and rank3 and zeroes
        // rank2. Bits above 2 are ignored.
        if ((mask & 1) == 0) {
            this.rank1 = 0L;
        } else {
            this.rank1 = rank1;
        }
        if ((mask & 2) == 0) {
            this.rank2 = 0L;
        } else {
            this.rank2 = rank2;
        }
        if ((mask & 4) == 0) {
            this.rank3 = 0L;
            return;
        }
        this.rank3 = rank3;
    }

    public NetworkVoteRewardsCount() {
        this.rank1 = 0L;
        this.rank2 = 0L;
        this.rank3 = 0L;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("NetworkVoteRewardsCount(rank1=").append(this.rank1).append(", rank2=")
                .append(this.rank2).append(", rank3=");
        return builder.append(this.rank3).append(")").toString();
    }

    public int hashCode() {
        // Folds the three Long hashes with the multiplier 31 in field order. For example, rank1 =
        // 1 with the others 0 gives (1*31+0)*31+0 = 961, and all zeros give 0.
        return (Long.hashCode(this.rank1) * 31 + Long.hashCode(this.rank2)) * 31 + Long.hashCode(this.rank3);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Null or another type is unequal; otherwise all three ranks must match exactly.
            if (other instanceof NetworkVoteRewardsCount) {
                NetworkVoteRewardsCount otherCount = (NetworkVoteRewardsCount)other;
                if (this.rank1 == otherCount.rank1 && this.rank2 == otherCount.rank2 && this.rank3 == otherCount.rank3) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
