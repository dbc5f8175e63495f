/*
 * Stateless RepliesEvent kept as one shared INSTANCE; equals accepts any LikeParentComment and
 * hashCode is a fixed constant, so the type alone carries the event.
 */
package galnenor.notice.comments;


public final class LikeParentComment extends RepliesEvent {

    public static final LikeParentComment INSTANCE = new LikeParentComment();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeParentComment)) {
            return false;
        }
        LikeParentComment likeParentComment = (LikeParentComment) other;
        return true;
    }

    public final int hashCode() {
        return -1006775479;
    }

    public final String toString() {
        return "LikeParentComment";
    }
}
