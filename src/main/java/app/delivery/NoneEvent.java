/*
 * A stateless DeliveryEvent whose toString is "None". Every instance equals every other and all
 * share one fixed hash code, so INSTANCE serves as the single value.
 */
package app.delivery;

public final class NoneEvent implements DeliveryEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NoneEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 868325190;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
