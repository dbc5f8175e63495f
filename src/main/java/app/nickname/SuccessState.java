package app.nickname;

/**
 * A stateless nickname check result. The static block creates the single shared INSTANCE, equals
 * accepts any SuccessState, and hashCode is constant to match.
 */
public final class SuccessState implements CheckResult {
    public static final SuccessState INSTANCE;

    static {
        SuccessState successState = new SuccessState();
        INSTANCE = successState;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return 447651886;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        return true;
    }
}
