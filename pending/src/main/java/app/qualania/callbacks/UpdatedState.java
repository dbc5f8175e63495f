/*
 * Singleton whose equals accepts any UpdatedState, hashing to a constant and printing "Updated";
 * CloseOnUpdatedEffect and UpdatedStateEffect both test the state event against it.
 */
package app.qualania.callbacks;

public final class UpdatedState extends k8.c_2 {
    public static final UpdatedState INSTANCE = new UpdatedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 67259588;
    }

    @Override
    public final String toString() {
        return "Updated";
    }
}
