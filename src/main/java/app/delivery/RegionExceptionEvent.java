/*
 * A stateless DeliveryEvent that prints as "ShowUpdateDeliveryInfoRegionException". Any two
 * instances compare equal and share one constant hash code, so INSTANCE is the value to use.
 */
package app.delivery;

public final class RegionExceptionEvent implements DeliveryEvent {
    public static final RegionExceptionEvent INSTANCE = new RegionExceptionEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RegionExceptionEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1028579259;
    }

    @Override
    public final String toString() {
        return "ShowUpdateDeliveryInfoRegionException";
    }
}
