/*
 * Immutable coupon type that pairs a whole-number percentage with a DiscountType and compares by
 * value.
 */
package app.model;

/** Defaults to a 25 percent QualaNia discount. */
public final class Discount implements CouponType {
    public final int percentage;
    public final DiscountType type;

    public Discount(int percentage, DiscountType type) {
        this.percentage = percentage;
        this.type = type;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Discount)) return false;
        Discount o = (Discount) other;
        if (percentage != o.percentage) return false;
        // Type is compared by reference, so both discounts must hold the identical DiscountType
        // object.
        return type == o.type;
    }

    @Override public int hashCode() {
        int result = percentage;
        // A null type would make this throw NullPointerException; for the default 25 percent,
        // result starts at 25 and becomes 775 plus the type's hash.
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override public String toString() {
        return "Discount(percentage=" + percentage + ", type=" + type + ")";
    }

    public Discount() {
        this(25, DiscountType.QualaNia);
    }
}
