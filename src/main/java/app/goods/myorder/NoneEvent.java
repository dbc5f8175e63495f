/*
 * Payload-free event. Every NoneEvent equals every other, so the hash is one fixed constant and
 * the text is "None". Instance is the shared object.
 */
package app.goods.myorder;

public final class NoneEvent implements GoodsMyOrderEvent {

    public static final NoneEvent Instance = new NoneEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoneEvent)) {
            return false;
        }
        NoneEvent other = (NoneEvent) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -808889811;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
