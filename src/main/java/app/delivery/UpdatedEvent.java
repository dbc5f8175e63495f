/*
 * A stateless DeliveryEvent printing "Updated". Any instance equals any other and the hash code is
 * constant, so INSTANCE stands for every use.
 */
package app.delivery;

public final class UpdatedEvent implements DeliveryEvent {
    public static final UpdatedEvent INSTANCE = new UpdatedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UpdatedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1624659437;
    }

    @Override
    public final String toString() {
        return "Updated";
    }
}
