package app.nickname;

/**
 * A stateless NetworkError value. INSTANCE is the shared instance, equals accepts any
 * UnavailableError, and hashCode is constant to match.
 */
public final class UnavailableError implements NetworkError {
    public static final UnavailableError INSTANCE = new UnavailableError();

    @Override
    public final String toString() {
        return "UnavailableError";
    }

    @Override
    public final int hashCode() {
        return 2080409805;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableError)) {
            return false;
        }
        return true;
    }
}
