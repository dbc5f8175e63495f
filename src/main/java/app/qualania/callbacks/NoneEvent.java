/*
 * Singleton OrderEvent printing "None"; its equals needs a NoneEvent, so it never equals NoneState
 * even though both print the same text.
 */
package app.qualania.callbacks;

public final class NoneEvent implements OrderEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1533382989;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
