/*
 * Signed-in user state, used through INSTANCE; equals accepts any IsSignedIn, and hashCode is
 * constant, so a stray extra instance still compares equal.
 */
package app.ui2;

public final class IsSignedIn implements UserState {
    public static final IsSignedIn INSTANCE = new IsSignedIn();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsSignedIn)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 504732243;
    }

    public final String toString() {
        return "IsSignedIn";
    }
}
