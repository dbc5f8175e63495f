/*
 * Singleton event-pass state for an unlocked item; it has no fields, so any Unlocked equals any
 * other and all share one fixed hash.
 */
package app.model2;

public final class Unlocked implements EventPassItemState {

    public static final Unlocked INSTANCE = new Unlocked();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof app.model2.Unlocked;
        }
        return true;
    }

    public final int hashCode() {
        return 337575750;
    }

    public final String toString() {
        return "Unlocked";
    }
}
