/*
 * Stateless LoadCommentsAction shared through INSTANCE; every CanceledState equals every other, so
 * a fixed hash code and the text Canceled stay consistent.
 */
package app.goods;

public final class CanceledState implements LoadCommentsAction {
    public static final CanceledState INSTANCE = new CanceledState();

    public boolean equals(Object other) {
        return this == other || (other instanceof CanceledState);
    }

    public int hashCode() {
        return 951543276;
    }

    public String toString() {
        return "Canceled";
    }
}
