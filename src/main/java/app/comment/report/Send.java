/*
 * Singleton CommentEvent case with no data: equals accepts any Send instance, and hashCode is
 * constant, which keeps the two in agreement.
 */
package app.comment.report;

public final class Send
extends CommentEvent {
    public static final Send INSTANCE = new Send();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Send)) {
                return false;
            }
            object = (Send)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -438964257;
    }

    public String toString() {
        return "Send";
    }
}
