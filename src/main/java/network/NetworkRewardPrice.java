/*
 * Holds five long values, amount, optionId, rewardId, deliveryFee and price, as a serializable
 * value type with equality, hashing and toString. Its only constructor takes a seen0 bitmask and
 * defaults missing ids to -1 and missing amount, fee and price to 0. equals and hashCode use the
 * same field order as that constructor.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkRewardPrice {

    public static final NetworkRewardPriceCompanion Companion = new NetworkRewardPriceCompanion();
    public final long amount;
    public final long deliveryFee;
    public final long optionId;
    public final long price;
    public final long rewardId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkRewardPrice)) {
            return false;
        }
        NetworkRewardPrice networkRewardPrice = (NetworkRewardPrice) other;
        // Compared in parameter order; all five fields are primitive longs, so == suffices.
        if (!(this.amount == networkRewardPrice.amount)) {
            return false;
        } else if (!(this.optionId == networkRewardPrice.optionId)) {
            return false;
        } else if (!(this.rewardId == networkRewardPrice.rewardId)) {
            return false;
        } else if (!(this.deliveryFee == networkRewardPrice.deliveryFee)) {
            return false;
        } else if (!(this.price == networkRewardPrice.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long amount = this.amount;
        // Each long is folded by XOR of its halves, and the running result is multiplied by 31
        // before the next term. For example, amount 1 with all others 0 gives 1 * 31^4 = 923521.
        int result = ((int) (amount ^ (amount >>> 32))) * 31;
        long optionId = this.optionId;
        int result2 = (result + ((int) (optionId ^ (optionId >>> 32)))) * 31;
        long rewardId = this.rewardId;
        int result3 = (result2 + ((int) (rewardId ^ (rewardId >>> 32)))) * 31;
        long deliveryFee = this.deliveryFee;
        int result4 = (result3 + ((int) (deliveryFee ^ (deliveryFee >>> 32)))) * 31;
        long price = this.price;
        return result4 + ((int) (price ^ (price >>> 32)));
    }

    @Override
    public final String toString() {
        return "NetworkRewardPrice(amount=" + this.amount + ", optionId=" + this.optionId + ", rewardId=" + this.rewardId + ", deliveryFee=" + this.deliveryFee + ", price=" + this.price + ')';
    }

    public NetworkRewardPrice(int seen0, long amount, long optionId, long rewardId, long deliveryFee, long price) {

        // No property is mandatory because the required mask is 0.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkRewardPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            long j = 0L;
            // Bits 0x01 to 0x10 follow parameter order. For example, seen0 = 0x10 keeps only
            // price, giving amount 0, both ids -1 and deliveryFee 0.
            this.amount = (seen0 & 0x01) == 0 ? j : amount;
            this.optionId = (seen0 & 0x02) == 0 ? -1L : optionId;
            this.rewardId = (seen0 & 0x04) == 0 ? -1L : rewardId;
            this.deliveryFee = (seen0 & 0x08) == 0 ? j : deliveryFee;
            this.price = (seen0 & 0x10) == 0 ? j : price;
        }
    }
}
