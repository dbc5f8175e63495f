/*
 * Ordering contract: an integer order plus a comparison against another Ordered.
 */
package app.model2;

public interface Ordered extends Comparable {
    int compareOrderTo(Ordered ordered);

    int getOrder();
}
