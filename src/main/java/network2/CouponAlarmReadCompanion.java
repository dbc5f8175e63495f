/*
 * Returns the shared NetworkCouponAlarmReadSerializer instance for NetworkCouponAlarmRead objects.
 */
package network2;

public final class CouponAlarmReadCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCouponAlarmReadSerializer.INSTANCE;
    }
}
