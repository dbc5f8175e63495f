/*
 * Single shared ranked state with a fixed order of 4. Any Ended instance is equal to it, and both
 * comparisons subtract the other's order.
 */
package app.model3;

public final class Ended implements Ranked {
    public static final Ended INSTANCE = new Ended();

    @Override
    public int getOrder() {
        return 4;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Ended);
    }

    @Override
    public int hashCode() {
        return 2129696240;
    }

    @Override
    public String toString() {
        return "Ended";
    }

    @Override
    public int compareOrder(Ranked other) {
        return getOrder() - other.getOrder();
    }

    @Override
    public int compareTo(Object obj) {
        // An argument that is not Ranked throws ClassCastException; against an order-1 value this
        // returns 3.
        return getOrder() - ((Ranked) obj).getOrder();
    }
}
