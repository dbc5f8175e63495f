/*
 * Holds one benefit entry, a type plus a mileage amount, built by the serialization constructor
 * from a presence mask; missing fields default to Other and 0. equals and hashCode both use
 * exactly these two fields.
 */
package app.network.goods;

@kotlinx.serialization.Serializable
public final class Benefit {
    /**
     * With seen0 = 2 the given mileage is kept but type becomes Other; with seen0 = 0 the result
     * is Other with mileage 0.
     */
    public Benefit(int seen0, NetworkGoodsBenefitType type, long mileage) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsBenefitSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = (seen0 & 1) == 0 ? NetworkGoodsBenefitType.Other : type;
        if ((seen0 & 2) == 0) {
            this.mileage = 0L;
        } else {
            this.mileage = mileage;
        }
    }

    public final NetworkGoodsBenefitType type;

    public final long mileage;

    public static final BenefitCompanion Companion = new BenefitCompanion();

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Benefit)) {
            return false;
        }
        Benefit benefit = (Benefit) other;
        if (type != benefit.type) {
            return false;
        }
        return mileage == benefit.mileage;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The enum's hashCode is identity-based, so this hash is stable within one run but not
        // across runs.
        int result = type.hashCode() * 31;
        long mileage = this.mileage;
        return result + (int) (mileage ^ mileage >>> 32);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "NetworkGoodsBenefit(type=" + type + ", mileage=" + mileage + ")";
    }
}
