/*
 * Singleton QualaNiaRepliesEvent case: any instance equals any other, and all hash to the same
 * constant.
 */
package app.comment.report;


public final class EnableCommentNotice
extends QualaNiaRepliesEvent {
    public static final EnableCommentNotice INSTANCE = new EnableCommentNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EnableCommentNotice)) {
                return false;
            }
            object = (EnableCommentNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -271464945;
    }

    public String toString() {
        // Same text as EnableComment; only equals, which checks the class, tells them apart.
        return "EnableComment";
    }
}
