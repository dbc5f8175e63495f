/*
 * A mission state printed as Unlock that carries one flag, received; two instances are equal
 * exactly when the flags match, and the hash is 1 or 0.
 */
package app.model2;

public final class UnlockState implements MissionState {
    public final boolean received;

    public UnlockState(boolean received) {
        this.received = received;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UnlockState) && this.received == ((UnlockState) other).received;
        }
        return true;
    }

    public final int hashCode() {
        return this.received ? 1 : 0;
    }

    public final String toString() {
        return "Unlock(received=" + this.received + ")";
    }
}
