/*
 * Singleton provider with id "1" whose toString prints "Tapjoy", not the class name; all instances
 * are equal and share a constant hash.
 */
package app.model;

public final class Tapjoy2 implements ProviderId {
    public static final Tapjoy2 INSTANCE = new Tapjoy2();

    @Override public String getId() {
        return "1";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tapjoy2)) return false;
        return true;
    }

    @Override public int hashCode() {
        return 1682726725;
    }

    @Override public String toString() {
        return "Tapjoy";
    }
}
