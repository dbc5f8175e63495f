/*
 * Singleton TeldeVexState that SearchStateResetCoroutine writes into selectState. All NoneState
 * objects compare equal, share one fixed hash and print as "None".
 */
package app.artist;

public final class NoneState implements TeldeVexState {
    public static final NoneState instance = new NoneState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneState;
    }

    public final int hashCode() {
        return 2115326375;
    }

    public final String toString() {
        return "None";
    }
}
