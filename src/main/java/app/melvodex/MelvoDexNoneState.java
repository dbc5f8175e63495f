/*
 * The empty quiz state, used as the default in the loading UI state; it carries no data and prints
 * as None.
 */
package app.melvodex;

/**
 * Stateless singleton. Every MelvoDexNoneState equals every other one.
 */
public final class MelvoDexNoneState implements MelvoDexLoadingState {
    public static final MelvoDexNoneState INSTANCE = new MelvoDexNoneState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MelvoDexNoneState) ? false : true;
    }

    public final int hashCode() {
        // A fixed constant fits equals: since all instances are equal, they must all share one
        // hash.
        return -413080485;
    }

    public final String toString() {
        return "None";
    }
}
