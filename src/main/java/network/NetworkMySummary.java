/*
 * Carries two 64-bit counters, completeGalnenorCount and completeGalnenorMoney, as a serializable
 * value with equality, hashing and toString. Both constructors start each counter at 0; the seen0
 * constructor does so only for counters its bitmask marks absent.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkMySummary {

    public static final NetworkMySummaryCompanion Companion = new NetworkMySummaryCompanion();
    public final long completeGalnenorCount;
    public final long completeGalnenorMoney;

    public NetworkMySummary() {

        // Both counters share this 0 default, which matches what the seen0 constructor uses for
        // absent values.
        long j = 0L;

        this.completeGalnenorCount = j;
        this.completeGalnenorMoney = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkMySummary)) {
            return false;
        }
        NetworkMySummary networkMySummary = (NetworkMySummary) other;
        // Two summaries are equal only when both counters match exactly; no other state takes
        // part.
        if (!(this.completeGalnenorCount == networkMySummary.completeGalnenorCount)) {
            return false;
        } else if (!(this.completeGalnenorMoney == networkMySummary.completeGalnenorMoney)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long completeGalnenorCount = this.completeGalnenorCount;
        long completeGalnenorMoney = this.completeGalnenorMoney;
        // Each long is folded to 32 bits by XOR of its halves, then combined as count * 31 +
        // money. For example, count 1 and money 2 give 33.
        return (((int) (completeGalnenorCount ^ (completeGalnenorCount >>> 32))) * 31) + ((int) (completeGalnenorMoney ^ (completeGalnenorMoney >>> 32)));
    }

    @Override
    public final String toString() {
        return "NetworkMySummary(completeGalnenorCount=" + this.completeGalnenorCount + ", completeGalnenorMoney=" + this.completeGalnenorMoney + ')';
    }

    /**
     * Bit 0x01 marks completeGalnenorCount, 0x02 completeGalnenorMoney; a missing value reads as 0,
     * the same as a sent 0.
     */
    public NetworkMySummary(int seen0, long completeGalnenorCount, long completeGalnenorMoney) {
        // A required mask of 0 means neither counter is mandatory.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkMySummarySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            long j = 0L;
            this.completeGalnenorCount = (seen0 & 0x01) == 0 ? j : completeGalnenorCount;
            this.completeGalnenorMoney = (seen0 & 0x02) == 0 ? j : completeGalnenorMoney;
        }
    }
}
