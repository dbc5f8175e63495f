/*
 * Holds three long counters, failCount, ingCount and successCount, as a serializable value with
 * value equality. Its deserializer fills it through the seen1 constructor, where each absent
 * counter becomes 0, so an empty payload yields the same object as the no-arg constructor.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorHistorySummary {
    public static final NetworkGalnenorHistorySummaryCompanion Companion = new NetworkGalnenorHistorySummaryCompanion();
    public final long failCount;
    public final long ingCount;
    public final long successCount;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkGalnenorHistorySummary(int seen1, long failCount, long ingCount, long successCount) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkGalnenorHistorySummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits are 1 for failCount, 2 for ingCount and 4 for successCount; a seen1 of 6, for
        // example, keeps ingCount and successCount and sets failCount to 0.
        if ((seen1 & 1) == 0) {
            this.failCount = 0;
        } else {
            this.failCount = failCount;
        }
        if ((seen1 & 2) == 0) {
            this.ingCount = 0;
        } else {
            this.ingCount = ingCount;
        }
        if ((seen1 & 4) == 0) {
            this.successCount = 0;
        } else {
            this.successCount = successCount;
        }
    }

    public NetworkGalnenorHistorySummary() {
        this.failCount = 0;
        this.ingCount = 0;
        this.successCount = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGalnenorHistorySummary)) {
            return false;
        }
        NetworkGalnenorHistorySummary networkGalnenorHistorySummary = (NetworkGalnenorHistorySummary) obj;
        return this.failCount == networkGalnenorHistorySummary.failCount && this.ingCount == networkGalnenorHistorySummary.ingCount && this.successCount == networkGalnenorHistorySummary.successCount;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, then the three are
        // combined in field order with multiplier 31; counts 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((((int) (this.failCount ^ (this.failCount >>> 32))) * 31) + ((int) (this.ingCount ^ (this.ingCount >>> 32)))) * 31) + ((int) (this.successCount ^ (this.successCount >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGalnenorHistorySummary(failCount=");
        sb.append(this.failCount);
        sb.append(", ingCount=");
        sb.append(this.ingCount);
        sb.append(", successCount=");
        return sb.append(this.successCount).append(")").toString();
    }
}
