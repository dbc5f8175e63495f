/*
 * Provides one PredicateInput value, used as a singleton, of the kind UserStateCoroutine stores
 * into its state.
 */
package app.share;

public final class NeedSignIn implements PredicateInput {
    public static final NeedSignIn INSTANCE = new NeedSignIn();

    @Override
    public final boolean equals(Object obj) {
        // Any NeedSignIn instance counts as equal, and hashCode is a fixed constant, so equal
        // values always hash alike.
        if (this != obj) {
            return obj instanceof NeedSignIn;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1760286833;
    }

    @Override
    public final String toString() {
        return "NeedSignIn";
    }
}
