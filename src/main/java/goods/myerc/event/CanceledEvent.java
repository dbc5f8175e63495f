/*
 * Singleton delivery event for a canceled state: any CanceledEvent equals any other, its hash is a
 * fixed constant and its text form is Canceled.
 */
package goods.myerc.event;

public final class CanceledEvent implements DeliveryEvent {
    public static final CanceledEvent INSTANCE = new CanceledEvent();
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CanceledEvent)) return false;
        CanceledEvent other = (CanceledEvent) o;
        return true;
    }
    @Override public final int hashCode() {
        return -318107491;
    }
    @Override public final String toString() {
        return "Canceled";
    }
}
