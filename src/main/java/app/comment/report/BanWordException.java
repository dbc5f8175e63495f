/*
 * Singleton CommentEvent case: equals accepts any BanWordException instance, and hashCode returns
 * a fixed constant, so equal instances always hash alike.
 */
package app.comment.report;

public final class BanWordException
extends CommentEvent {
    public static final BanWordException INSTANCE = new BanWordException();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof BanWordException)) {
                return false;
            }
            object = (BanWordException)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 1192611437;
    }

    public String toString() {
        // BanWordExceptionNotice prints the same text, so toString alone cannot tell the two
        // apart.
        return "BanWordException";
    }
}
