package app.nickname;

/**
 * A stateless NetworkError value. INSTANCE is the shared instance, equals accepts any FormatError,
 * and hashCode is constant to match.
 */
public final class FormatError implements NetworkError {
    public static final FormatError INSTANCE = new FormatError();

    @Override
    public final String toString() {
        return "FormatError";
    }

    @Override
    public final int hashCode() {
        return -664841732;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatError)) {
            return false;
        }
        return true;
    }
}
