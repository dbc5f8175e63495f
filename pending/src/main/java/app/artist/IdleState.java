/*
 * Stateless singleton marker reached through instance. All IdleState objects compare equal, share
 * one fixed hash code and print as "Idle".
 */
package app.artist;

public final class IdleState implements Nullable {
    public static final IdleState instance = new IdleState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleState;
    }

    public final int hashCode() {
        return -712323463;
    }

    public final String toString() {
        return "Idle";
    }
}
