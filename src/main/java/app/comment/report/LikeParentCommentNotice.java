/*
 * Singleton QualaNiaRepliesEvent case without fields: equals is true for any
 * LikeParentCommentNotice, and hashCode is a single constant, so the equals and hashCode contract
 * holds.
 */
package app.comment.report;


public final class LikeParentCommentNotice
extends QualaNiaRepliesEvent {
    public static final LikeParentCommentNotice INSTANCE = new LikeParentCommentNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof LikeParentCommentNotice)) {
                return false;
            }
            object = (LikeParentCommentNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 2007668017;
    }

    public String toString() {
        // The printed name leaves out the Notice suffix.
        return "LikeParentComment";
    }
}
