/*
 * Singleton CommentEvent case without fields: any None equals any other, and hashCode is constant.
 */
package app.comment.report;

public final class None
extends CommentEvent {
    public static final None INSTANCE = new None();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof None)) {
                return false;
            }
            object = (None)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -439103601;
    }

    public String toString() {
        // NoneNotice prints the same text.
        return "None";
    }
}
