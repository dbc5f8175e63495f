/*
 * Immutable serializable set of six long amounts: two default delivery fees, two return delivery
 * fees, an expected total refund and a total subtraction. Both constructors default every amount
 * to 0. The presence-mask constructor keeps only the arguments whose bit is set, so a payload with
 * some amounts missing decodes with zeros in their place. equals compares all six exactly.
 * hashCode folds each long to an int and combines them with multiplier 31 in declaration order,
 * matching the order that equals and toString use. None of the code derives one amount from
 * another.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubtractionRefund {
    public static final SubtractionRefundCompanion Companion = new SubtractionRefundCompanion();
    public final long defaultDeliveryFee;
    public final long defaultRegionDeliveryFee;
    public final long expectedTotalRefund;
    public final long returnDeliveryFee;
    public final long returnRegionDeliveryFee;
    public final long totalSubtraction;

    // Deserialization constructor: each bit of i marks a field that was present
    public SubtractionRefund(int i, long defaultDeliveryFee, long defaultRegionDeliveryFee, long expectedTotalRefund, long returnDeliveryFee, long returnRegionDeliveryFee, long totalSubtraction) {
        // Each amount below is assigned exactly once, either from its argument or as 0, which
        // keeps every final field initialized on every path.
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkSubtractionRefundSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits map in declaration order: 1 is defaultDeliveryFee, 2 is defaultRegionDeliveryFee, 4
        // is expectedTotalRefund, 8 is returnDeliveryFee, 16 is returnRegionDeliveryFee and 32 is
        // totalSubtraction. For example, i = 36 (4 + 32) keeps only expectedTotalRefund and
        // totalSubtraction from the arguments and zeroes the other four.
        if ((i & 1) == 0) {
            this.defaultDeliveryFee = 0;
        } else {
            this.defaultDeliveryFee = defaultDeliveryFee;
        }
        if ((i & 2) == 0) {
            this.defaultRegionDeliveryFee = 0;
        } else {
            this.defaultRegionDeliveryFee = defaultRegionDeliveryFee;
        }
        if ((i & 4) == 0) {
            this.expectedTotalRefund = 0;
        } else {
            this.expectedTotalRefund = expectedTotalRefund;
        }
        if ((i & 8) == 0) {
            this.returnDeliveryFee = 0;
        } else {
            this.returnDeliveryFee = returnDeliveryFee;
        }
        if ((i & 16) == 0) {
            this.returnRegionDeliveryFee = 0;
        } else {
            this.returnRegionDeliveryFee = returnRegionDeliveryFee;
        }
        if ((i & 32) == 0) {
            this.totalSubtraction = 0;
        } else {
            this.totalSubtraction = totalSubtraction;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtractionRefund)) {
            return false;
        }
        SubtractionRefund subtractionRefund = (SubtractionRefund) obj;
        // Plain long comparisons in declaration order. The first mismatch returns false without
        // checking the rest.
        if (this.defaultDeliveryFee != subtractionRefund.defaultDeliveryFee) {
            return false;
        }
        if (this.defaultRegionDeliveryFee != subtractionRefund.defaultRegionDeliveryFee) {
            return false;
        }
        if (this.expectedTotalRefund != subtractionRefund.expectedTotalRefund) {
            return false;
        }
        if (this.returnDeliveryFee != subtractionRefund.returnDeliveryFee) {
            return false;
        }
        if (this.returnRegionDeliveryFee != subtractionRefund.returnRegionDeliveryFee) {
            return false;
        }
        return this.totalSubtraction == subtractionRefund.totalSubtraction;
    }

    @Override
    public final int hashCode() {
        // The fields are copied into locals so that each one can be folded with a shift and xor.
        long defaultDeliveryFee = this.defaultDeliveryFee;
        long defaultRegionDeliveryFee = this.defaultRegionDeliveryFee;
        long expectedTotalRefund = this.expectedTotalRefund;
        long returnDeliveryFee = this.returnDeliveryFee;
        long returnRegionDeliveryFee = this.returnRegionDeliveryFee;
        long totalSubtraction = this.totalSubtraction;
        // Each long is folded to (int) (v ^ (v >>> 32)) and the six results are combined as a
        // base-31 polynomial. Worked example: with every field 0 except totalSubtraction = 5, the
        // hash is 5. With only defaultDeliveryFee = 1, the hash is 31^5 = 28629151.
        return (((((((((((int) (defaultDeliveryFee ^ (defaultDeliveryFee >>> 32))) * 31) + ((int) (defaultRegionDeliveryFee ^ (defaultRegionDeliveryFee >>> 32)))) * 31) + ((int) (expectedTotalRefund ^ (expectedTotalRefund >>> 32)))) * 31) + ((int) (returnDeliveryFee ^ (returnDeliveryFee >>> 32)))) * 31) + ((int) (returnRegionDeliveryFee ^ (returnRegionDeliveryFee >>> 32)))) * 31) + ((int) (totalSubtraction ^ (totalSubtraction >>> 32)));
    }

    @Override
    public final String toString() {
        // The output label NetworkSubtractionRefund differs from the class name. Each amount is
        // appended as a plain decimal long.
        StringBuilder m = new StringBuilder("NetworkSubtractionRefund(defaultDeliveryFee=");
        m.append(this.defaultDeliveryFee);
        m.append(", defaultRegionDeliveryFee=");
        m.append(this.defaultRegionDeliveryFee);
        m.append(", expectedTotalRefund=");
        m.append(this.expectedTotalRefund);
        m.append(", returnDeliveryFee=");
        m.append(this.returnDeliveryFee);
        m.append(", returnRegionDeliveryFee=");
        m.append(this.returnRegionDeliveryFee);
        m.append(", totalSubtraction=");
        return m.append(this.totalSubtraction).append(")").toString();
    }

    /**
     * Every amount is zero, matching what the presence-mask constructor stores for an absent
     * field, so an empty payload and this constructor produce equal objects.
     */
    public SubtractionRefund() {
        this.defaultDeliveryFee = 0;
        this.defaultRegionDeliveryFee = 0;
        this.expectedTotalRefund = 0;
        this.returnDeliveryFee = 0;
        this.returnRegionDeliveryFee = 0;
        this.totalSubtraction = 0;
    }
}
