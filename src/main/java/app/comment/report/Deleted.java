/*
 * Singleton CommentEvent case with no fields: any Deleted instance equals any other, and all share
 * one constant hash code.
 */
package app.comment.report;

public final class Deleted
extends CommentEvent {
    public static final Deleted INSTANCE = new Deleted();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Deleted)) {
                return false;
            }
            object = (Deleted)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 561880162;
    }

    public String toString() {
        // DeletedNotice prints the same text.
        return "Deleted";
    }
}
