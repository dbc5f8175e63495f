/*
 * A stateless nickname check result. INSTANCE is its shared value, and equals treats any
 * CheckingState as equal.
 */
package app.nickname;

public final class CheckingState implements CheckResult {
    public static final CheckingState INSTANCE = new CheckingState();

    @Override
    public final String toString() {
        return "Checking";
    }

    @Override
    public final int hashCode() {
        // A constant hash, which matches equals because all instances are equal.
        return 281926415;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckingState)) {
            return false;
        }
        return true;
    }
}
