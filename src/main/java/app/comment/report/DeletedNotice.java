/*
 * Singleton QualaNiaRepliesEvent case: equals holds for any DeletedNotice instance, and hashCode
 * is constant.
 */
package app.comment.report;


public final class DeletedNotice
extends QualaNiaRepliesEvent {
    public static final DeletedNotice INSTANCE = new DeletedNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DeletedNotice)) {
                return false;
            }
            object = (DeletedNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -663879412;
    }

    public String toString() {
        // Same text as Deleted, so logs cannot separate the two; equals, which checks the class,
        // can.
        return "Deleted";
    }
}
