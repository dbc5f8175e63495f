/*
 * Stateless Card marker kept as a shared INSTANCE; equals is true for any EnableComment and
 * hashCode returns a constant, so instances can stand in for each other.
 */
package galnenor.notice.comments;

public final class EnableComment extends Card {

    public static final EnableComment INSTANCE = new EnableComment();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableComment)) {
            return false;
        }
        EnableComment enableComment = (EnableComment) other;
        return true;
    }

    public final int hashCode() {
        return 109330893;
    }

    public final String toString() {
        return "EnableComment";
    }
}
