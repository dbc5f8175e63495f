/*
 * Immutable coupon-discount value made of an int percentage and a NetworkCouponDiscountType,
 * compared, hashed and printed by both fields.
 */
package app.network.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkCouponDiscountInfo {
    @NotNull
    public static final NetworkCouponDiscountInfoCompanion Companion = new NetworkCouponDiscountInfoCompanion();
    /**
     * No range check is made: any int, including negatives or values above 100, is stored as
     * given.
     */
    public final int discountPercentage;
    public final NetworkCouponDiscountType type;

    /**
     * QualaNia and zero percent match the mask constructor's fallbacks for absent fields.
     */
    public NetworkCouponDiscountInfo() {
        this.discountPercentage = 0;
        this.type = NetworkCouponDiscountType.QualaNia;
    }

    // Deserialization constructor: a clear bit in mask means the field takes its default.
    public NetworkCouponDiscountInfo(int mask, int discountPercentage, NetworkCouponDiscountType type) {
        // Bit 1 guards discountPercentage and bit 2 guards type. Mask 2 with (50, t) gives (0, t),
        // mask 3 keeps both arguments, and any higher bits are ignored.
        this.discountPercentage = (mask & 1) == 0 ? 0 : discountPercentage;
        this.type = (mask & 2) == 0 ? NetworkCouponDiscountType.QualaNia : type;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true at once. Otherwise the other object must be the same class with an
        // equal percentage and the same type reference.
        if (this != object) {
            if (!(object instanceof NetworkCouponDiscountInfo)) {
                return false;
            }
            object = (NetworkCouponDiscountInfo)object;
            if (this.discountPercentage != ((NetworkCouponDiscountInfo)object).discountPercentage) {
                return false;
            }
            if (this.type != ((NetworkCouponDiscountInfo)object).type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order. Percentage 10 contributes 310 before the type's
        // hashCode is added, and all-default values leave just QualaNia's hash.
        return this.discountPercentage * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NetworkCouponDiscountInfo(discountPercentage=");
        stringBuilder.append(this.discountPercentage);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
