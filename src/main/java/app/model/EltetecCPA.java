/*
 * Singleton provider with id "6", grouped with the other Eltetec providers through EltetecMarker;
 * every instance is equal and all share one constant hash.
 */
package app.model;

public final class EltetecCPA implements ProviderId, EltetecMarker {
    public static final EltetecCPA INSTANCE = new EltetecCPA();

    @Override public String getId() {
        return "6";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EltetecCPA)) return false;
        return true;
    }

    @Override public int hashCode() {
        return 819899809;
    }

    @Override public String toString() {
        return "EltetecCPA";
    }
}
