/*
 * Singleton QualaNiaRepliesEvent case with no fields: equals is true for any
 * DeleteParentCommentNotice, and hashCode is a fixed constant, which keeps the two consistent.
 */
package app.comment.report;


public final class DeleteParentCommentNotice
extends QualaNiaRepliesEvent {
    public static final DeleteParentCommentNotice INSTANCE = new DeleteParentCommentNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DeleteParentCommentNotice)) {
                return false;
            }
            object = (DeleteParentCommentNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -1362379043;
    }

    public String toString() {
        // The printed name leaves out the Notice suffix.
        return "DeleteParentComment";
    }
}
