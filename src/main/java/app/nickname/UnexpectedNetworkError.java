package app.nickname;

/**
 * A stateless NetworkError value. FailureFlagLambda looks for this type when a check fails. Any
 * two instances are equal, and the hash is constant.
 */
public final class UnexpectedNetworkError implements NetworkError {
    public static final UnexpectedNetworkError INSTANCE = new UnexpectedNetworkError();

    @Override
    public final String toString() {
        return "UnexpectedNetworkError";
    }

    @Override
    public final int hashCode() {
        return 107222240;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnexpectedNetworkError)) {
            return false;
        }
        return true;
    }
}
