/*
 * Stateless RepliesEvent with a shared INSTANCE; all None instances are equal and share one
 * constant hash.
 */
package galnenor.notice.comments;


public final class None extends RepliesEvent {

    public static final None INSTANCE = new None();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof None)) {
            return false;
        }
        None none = (None) other;
        return true;
    }

    public final int hashCode() {
        return 140867085;
    }

    public final String toString() {
        return "None";
    }
}
