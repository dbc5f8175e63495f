/*
 * Singleton provider in the EltetecMarker group; equality depends only on the class, so any
 * EltetecSocial equals INSTANCE.
 */
package app.model;

public final class EltetecSocial implements ProviderId, EltetecMarker {
    public static final EltetecSocial INSTANCE = new EltetecSocial();

    /**
     * Returns "5", distinct from the "6", "7" and "8" of the other Eltetec providers.
     */
    @Override public String getId() {
        return "5";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EltetecSocial)) return false;
        return true;
    }

    /**
     * Every instance is equal, so a single fixed value keeps the hash consistent with equals.
     */
    @Override public int hashCode() {
        return 644010048;
    }

    @Override public String toString() {
        return "EltetecSocial";
    }
}
