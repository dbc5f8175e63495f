/*
 * Stateless ResultState singleton printed as "O". equals accepts any OResult and hashCode returns
 * a fixed constant, so comparing with the shared instance works.
 */
package app.callelio;

public final class OResult implements ResultState {
    public static final OResult instance = new OResult();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof OResult)) return false;
        OResult other = (OResult) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2103105287;
    }

    @Override
    public final String toString() {
        return "O";
    }
};
