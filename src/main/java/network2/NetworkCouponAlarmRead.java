/*
 * Wraps one boolean flag for kotlinx serialization. The no-argument constructor and the bitmask
 * constructor both default the flag to false, so a default object is equal whichever path built
 * it.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCouponAlarmRead {
    public static final CouponAlarmReadCompanion Companion = new CouponAlarmReadCompanion();
    public final boolean isExpired;

    public NetworkCouponAlarmRead() {
        isExpired = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkCouponAlarmRead)) {
            return false;
        }
        NetworkCouponAlarmRead other = (NetworkCouponAlarmRead) o;
        return isExpired == other.isExpired;
    }

    @Override
    public final int hashCode() {
        int expired = this.isExpired ? 1 : 0;
        // Gives 1 for true and 0 for false, so there are only two hash values.
        return expired != 0 ? 1 : expired;
    }

    @Override
    public final String toString() {
        return "NetworkCouponAlarmRead(isExpired=" + isExpired + ")";
    }

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkCouponAlarmRead(int seen, boolean isExpired) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCouponAlarmReadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is the only bit read; any other bits in seen have no effect.
        if ((seen & 1) == 0) {
            this.isExpired = false;
        } else {
            this.isExpired = isExpired;
        }
    }
}
