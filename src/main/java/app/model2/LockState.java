/*
 * A mission state printed as Lock; all instances equal each other and share one fixed hash.
 */
package app.model2;

public final class LockState implements MissionState {
    public static final LockState instance = new LockState();

    public final boolean equals(Object other) {
        return this == other || (other instanceof LockState);
    }

    public final int hashCode() {
        return 124060445;
    }

    public final String toString() {
        return "Lock";
    }
}
