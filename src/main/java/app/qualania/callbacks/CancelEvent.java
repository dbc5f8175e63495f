/*
 * Singleton OrderEvent: every CancelEvent equals every other, the hash is a fixed constant and
 * toString gives "Cancel", so it works as a value in OrderDetailUiState.event.
 */
package app.qualania.callbacks;

public final class CancelEvent implements OrderEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -735118539;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }
}
