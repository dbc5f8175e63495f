/*
 * A stateless LanraTroMainEvent: every HideEvent equals every other, hashes to one fixed constant
 * and prints as Hide.
 */
package app.lanratro;

public final class HideEvent implements LanraTroMainEvent {
    public static final HideEvent instance = new HideEvent();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HideEvent);
    }

    public final int hashCode() {
        return 1559637392;
    }

    public final String toString() {
        return "Hide";
    }
}
