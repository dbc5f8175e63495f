/*
 * Singleton delivery event meaning no pending event: all instances compare equal, hash to one
 * fixed constant and print as None.
 */
package goods.myerc.event;

public final class NoneEvent implements DeliveryEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoneEvent)) return false;
        NoneEvent other = (NoneEvent) o;
        return true;
    }
    @Override public final int hashCode() {
        return -467411652;
    }
    @Override public final String toString() {
        return "None";
    }
}
