/*
 * Stateless singleton provider with id "3"; equality depends only on the class, and the hash is a
 * fixed constant to match.
 */
package app.model;

public final class DigitalTurbine implements ProviderId {
    public static final DigitalTurbine INSTANCE = new DigitalTurbine();

    @Override public String getId() {
        return "3";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // Any DigitalTurbine equals this one, even an instance other than INSTANCE.
        if (!(other instanceof DigitalTurbine)) return false;
        return true;
    }

    @Override public int hashCode() {
        return 196225675;
    }

    @Override public String toString() {
        return "DigitalTurbine";
    }
}
