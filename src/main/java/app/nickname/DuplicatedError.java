package app.nickname;

/**
 * A stateless NetworkError value. INSTANCE is the shared instance, equals accepts any
 * DuplicatedError, and hashCode is constant to match.
 */
public final class DuplicatedError implements NetworkError {
    public static final DuplicatedError INSTANCE = new DuplicatedError();

    @Override
    public final String toString() {
        return "DuplicatedError";
    }

    @Override
    public final int hashCode() {
        return 2008731898;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DuplicatedError)) {
            return false;
        }
        return true;
    }
}
