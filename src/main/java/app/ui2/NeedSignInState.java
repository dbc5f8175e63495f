/*
 * User state for a required sign-in, used through INSTANCE; any two instances are equal, hashCode
 * is constant, and toString gives "NeedSignIn".
 */
package app.ui2;

public final class NeedSignInState implements UserState {
    public static final NeedSignInState INSTANCE = new NeedSignInState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedSignInState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -357144160;
    }

    public final String toString() {
        return "NeedSignIn";
    }
}
