/*
 * Singleton Card: every instance compares equal and shares a fixed hash, and toString gives None,
 * not the class name.
 */
package galnenor.notice.comments;

public final class NoneState extends Card {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneState);
    }

    @Override
    public final int hashCode() {
        return -1488883289;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
