/*
 * A stateless singleton state whose equality accepts any Success object, with a fixed hash
 * constant and a toString of just its name.
 */
package app.actions;

public final class Success implements PhoneVerificationState {
    public static final Success instance = new Success();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1018017411;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
