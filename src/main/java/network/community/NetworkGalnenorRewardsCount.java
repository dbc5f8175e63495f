/*
 * Holds three int counts, rank1 to rank3, as a serializable value object; each is zero unless
 * supplied, and equality, hashing and printing go over the three in order.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkGalnenorRewardsCount {

    public static final NetworkGalnenorRewardsCountCompanion Companion = new NetworkGalnenorRewardsCountCompanion();
    public final int rank1;
    public final int rank2;
    public final int rank3;

    /**
     * These zero defaults match what the serializer constructor gives missing ranks.
     */
    public NetworkGalnenorRewardsCount() {
        this.rank1 = 0;
        this.rank2 = 0;
        this.rank3 = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkGalnenorRewardsCount)) {
            return false;
        }

        NetworkGalnenorRewardsCount networkGalnenorRewardsCount = (NetworkGalnenorRewardsCount) other;
        if (this.rank1 != networkGalnenorRewardsCount.rank1) {
            return false;
        }
        if (this.rank2 != networkGalnenorRewardsCount.rank2) {
            return false;
        }

        return this.rank3 == networkGalnenorRewardsCount.rank3;
    }

    public int hashCode() {
        // A 31-based chain: for ranks 1, 2 and 3 it gives (1*31 + 2)*31 + 3 = 1026, and large
        // counts wrap on int overflow without error.
        return (((this.rank1 * 31) + this.rank2) * 31) + this.rank3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGalnenorRewardsCount(rank1=");
        sb.append(this.rank1);
        sb.append(", rank2=");
        sb.append(this.rank2);
        sb.append(", rank3=");

        return sb.append(this.rank3).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkGalnenorRewardsCount(int seen, int rank1, int rank2, int rank3) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorRewardsCountSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bits 1, 2 and 4 pick rank1, rank2 and rank3; seen 5 keeps rank1 and rank3 and leaves
        // rank2 at 0.
        if ((seen & 1) == 0) {
            this.rank1 = 0;
        } else {
            this.rank1 = rank1;
        }
        if ((seen & 2) == 0) {
            this.rank2 = 0;
        } else {
            this.rank2 = rank2;
        }
        if ((seen & 4) == 0) {
            this.rank3 = 0;
        } else {
            this.rank3 = rank3;
        }
    }
}
