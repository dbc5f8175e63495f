/*
 * Singleton whose equals accepts any NoneState, with a constant hash and the text "None";
 * UpdatedStateEffect compares events against INSTANCE.
 */
package app.qualania.callbacks;

public final class NoneState extends k8.c_2 {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1087248433;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
