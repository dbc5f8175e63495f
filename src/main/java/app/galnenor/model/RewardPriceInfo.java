/*
 * Immutable value pairing a list of reward prices with a delivery fee and a price; equality, hash
 * and text form all use the three fields.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


public final class RewardPriceInfo {

    public final long deliveryFee;
    public final long price;
    public final List rewardPrices;

    /**
     * The list is first in the argument order but last in the field order; nothing is null-checked
     * here.
     */
    public RewardPriceInfo(ArrayList rewardPrices, long deliveryFee, long price) {
        this.deliveryFee = deliveryFee;
        this.price = price;
        this.rewardPrices = rewardPrices;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardPriceInfo)) {
            return false;
        }
        RewardPriceInfo other = (RewardPriceInfo) o;
        long deliveryFee = other.deliveryFee;
        if (this.deliveryFee != deliveryFee) {
            return false;
        }
        if (this.price != other.price) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardPrices, other.rewardPrices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long deliveryFee = this.deliveryFee;
        long price = this.price;
        // For deliveryFee 3000, price 10000 and an empty list, whose hash is 1: (3000 * 31 +
        // 10000) * 31 + 1 = 3193001.
        return rewardPrices.hashCode() + ((int) (deliveryFee ^ (deliveryFee >>> 32)) * 31 + (int) (price >>> 32 ^ price)) * 31;
    }

    @Override
    public final String toString() {
        // Prints the fields in field order, not argument order, for example
        // RewardPriceInfo(deliveryFee=3000, price=10000, rewardPrices=[]).
        return "RewardPriceInfo(deliveryFee=" + this.deliveryFee + ", price=" + this.price + ", rewardPrices=" + this.rewardPrices + ")";
    }
}
