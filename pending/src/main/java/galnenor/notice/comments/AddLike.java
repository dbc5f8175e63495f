/*
 * Carries the id of one comment to be liked, as a value object whose equality, hash and text
 * depend on targetId alone; LikeCommentUpdate reads targetId to choose the comment it changes.
 */
package galnenor.notice.comments;

import app.compose.ComposeUtils;

public final class AddLike extends CommentAction {

    public final long targetId;

    public AddLike(long targetId) {
        super();
        this.targetId = targetId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddLike)) {
            return false;
        }
        AddLike addLike = (AddLike) other;
        return this.targetId == addLike.targetId;
    }

    public final int hashCode() {
        // Folds the high 32 bits onto the low 32 bits, the same result as Long.hashCode, so a
        // targetId of 5 hashes to 5.
        long j = this.targetId;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return ComposeUtils.appendLongString(new StringBuilder("AddLike(targetId="), this.targetId, ")");
    }
}
