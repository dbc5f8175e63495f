/*
 * Singleton event-pass state for a locked item; it has no fields, so any Locked equals any other
 * and all share one fixed hash.
 */
package app.model2;

public final class Locked implements app.model2.EventPassItemState {

    public static final Locked INSTANCE = new Locked();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Locked;
        }
        return true;
    }

    public final int hashCode() {
        return 1298646061;
    }

    public final String toString() {
        return "Locked";
    }
}
