/*
 * Singleton Card: every instance compares equal and shares a fixed hash, and toString gives
 * Refresh, not the class name.
 */
package galnenor.notice.comments;

public final class RefreshState extends Card {
    public static final RefreshState INSTANCE = new RefreshState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RefreshState);
    }

    @Override
    public final int hashCode() {
        return 2062026252;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
