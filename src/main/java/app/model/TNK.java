/*
 * Singleton provider with id "2"; equality ignores state, so every TNK equals INSTANCE, and
 * hashCode returns a fixed constant to match.
 */
package app.model;

public final class TNK implements ProviderId {
    public static final TNK INSTANCE = new TNK();

    @Override public String getId() {
        return "2";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TNK)) return false;
        return true;
    }

    @Override public int hashCode() {
        return 1748260797;
    }

    @Override public String toString() {
        return "TNK";
    }
}
