/*
 * Holds two refund amounts, an expected total and a total subtraction. Both are 0 when built by
 * the no-arg constructor or when missing from the serialization constructor's mask. equals and
 * hashCode use both fields, and nothing here derives one amount from the other.
 */
package app.network.goods;


@kotlinx.serialization.Serializable
public final class NormalRefundInfo {

    public final long expectedTotalRefund;

    public final long totalSubtraction;

    public static final NormalRefundInfoCompanion Companion = new NormalRefundInfoCompanion();

    public NormalRefundInfo() {
        this.expectedTotalRefund = 0L;
        this.totalSubtraction = 0L;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalRefundInfo)) {
            return false;
        }
        NormalRefundInfo refundInfo = (NormalRefundInfo) other;
        if (expectedTotalRefund != refundInfo.expectedTotalRefund) {
            return false;
        }
        return totalSubtraction == refundInfo.totalSubtraction;
    }

    @java.lang.Override()
    public final int hashCode() {
        long refund = this.expectedTotalRefund;
        long subtraction = this.totalSubtraction;
        // Folds each long by XORing its halves, then returns fold(refund) * 31 +
        // fold(subtraction); for example, refund 1 and subtraction 2 hash to 33. The values 1 and
        // 4294967296 fold to the same int, so such pairs collide.
        return (int) (refund ^ refund >>> 32) * 31 + (int) (subtraction >>> 32 ^ subtraction);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkNormalRefundInfo(expectedTotalRefund=").append(expectedTotalRefund)
                .append(", totalSubtraction=").append(totalSubtraction).append(")").toString();
    }

    /**
     * Bit 1 is expectedTotalRefund and bit 2 totalSubtraction; seen0 = 1 keeps the refund and sets
     * the subtraction to 0.
     */
    public NormalRefundInfo(int seen0, long expectedTotalRefund, long totalSubtraction) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkNormalRefundInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.expectedTotalRefund = 0L;
        } else {
            this.expectedTotalRefund = expectedTotalRefund;
        }
        if ((seen0 & 2) == 0) {
            this.totalSubtraction = 0L;
        } else {
            this.totalSubtraction = totalSubtraction;
        }
    }
}
