/*
 * Singleton CommentEvent case without fields: equals matches any EnableComment instance, and
 * hashCode returns one constant, so the two stay consistent.
 */
package app.comment.report;

public final class EnableComment
extends CommentEvent {
    public static final EnableComment INSTANCE = new EnableComment();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EnableComment)) {
                return false;
            }
            object = (EnableComment)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 483985637;
    }

    public String toString() {
        // EnableCommentNotice prints the same text.
        return "EnableComment";
    }
}
