/*
 * A stateless CancelEvent with a shared INSTANCE. All OrderCanceledEvent objects compare equal,
 * share a fixed hash that differs from NoneEvent's, and print as "OrderCanceled".
 */
package app.galnenor.cancel;

public final class OrderCanceledEvent implements CancelEvent {
    public static final OrderCanceledEvent INSTANCE = new OrderCanceledEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCanceledEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -865249085;
    }

    public final String toString() {
        return "OrderCanceled";
    }
}
