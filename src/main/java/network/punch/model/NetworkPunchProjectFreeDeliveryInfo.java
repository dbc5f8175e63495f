/*
 * Holds an immutable serializable delivery threshold, an amount with an AmountType, with
 * value-based equals, hashCode and toString. The no-argument constructor and the bit-mask
 * constructor give the same defaults, amount 0 and type Quantity, for absent fields.
 */
package network.punch.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPunchProjectFreeDeliveryInfo {
    @NotNull
    public static final FreeDeliveryInfoCompanion Companion = new FreeDeliveryInfoCompanion();
    public final long amount;
    public final AmountType type;

    /**
     * Gives the same result as the masked constructor with seen=0.
     */
    public NetworkPunchProjectFreeDeliveryInfo() {
        this.amount = 0L;
        this.type = AmountType.Quantity;
    }

    /**
     * Bit 1 keeps amount and bit 2 keeps amountType; for example seen=2, amount=500 stores amount
     * 0 with the given type, because bit 1 is clear.
     */
    public NetworkPunchProjectFreeDeliveryInfo(int seen, long amount, AmountType amountType) {
        if ((seen & 1) == 0) {
            this.amount = 0;
        } else {
            this.amount = amount;
        }
        if ((seen & 2) == 0) {
            this.type = AmountType.Quantity;
        } else {
            this.type = amountType;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPunchProjectFreeDeliveryInfo)) {
            return false;
        }
        NetworkPunchProjectFreeDeliveryInfo networkPunchProjectFreeDeliveryInfo = (NetworkPunchProjectFreeDeliveryInfo) o;
        // type is compared by identity, which matches value equality for enum constants.
        return this.amount == networkPunchProjectFreeDeliveryInfo.amount && this.type == networkPunchProjectFreeDeliveryInfo.type;
    }

    @Override
    public final int hashCode() {
        long amount = this.amount;
        // Folds the high 32 bits into the low, as Long.hashCode does: amount=2^32+1 gives high 1
        // xor low 1, so v=0.
        int v = (int) (amount ^ (amount >>> 32));
        return (v * 31) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkPunchProjectFreeDeliveryInfo(amount=" + this.amount + ", type=" + this.type + ")";
    }
}
