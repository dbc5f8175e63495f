/*
 * Singleton provider with id "8" in the EltetecMarker group; equality depends only on the class,
 * so any instance equals INSTANCE and the hash is constant.
 */
package app.model;

public final class EltetecFinance implements ProviderId, EltetecMarker {
    public static final EltetecFinance INSTANCE = new EltetecFinance();

    @Override public String getId() {
        return "8";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EltetecFinance)) return false;
        return true;
    }

    @Override public int hashCode() {
        return -325013145;
    }

    @Override public String toString() {
        return "EltetecFinance";
    }
}
