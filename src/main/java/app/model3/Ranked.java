/*
 * Comparable type that exposes an integer order and compares against another Ranked.
 */
package app.model3;

public interface Ranked extends Comparable {
    int compareOrder(Ranked ranked);

    int getOrder();
}
