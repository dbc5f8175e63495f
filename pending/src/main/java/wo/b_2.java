/*
 * Immutable holder of a single long, fixed at construction.
 */
package wo;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
