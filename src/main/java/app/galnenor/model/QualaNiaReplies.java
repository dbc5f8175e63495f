/*
 * Groups a parent comment with its list of replies. Neither constructor argument is checked, but
 * hashCode calls hashCode on both fields, so it needs both to be non-null.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


public final class QualaNiaReplies {
    public final List replies;
    public final QualaNiaReply parentComment;

    public QualaNiaReplies(ArrayList replies, QualaNiaReply parentComment) {
        this.replies = replies;
        this.parentComment = parentComment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualaNiaReplies)) {
            return false;
        }

        QualaNiaReplies qualaNiaReplies = (QualaNiaReplies) other;
        List replies = qualaNiaReplies.replies;

        // List equality compares elements in order, so the same replies in a different order make
        // two groups unequal.
        return Intrinsics.areEqual(this.replies, replies) &&
                Intrinsics.areEqual(parentComment, qualaNiaReplies.parentComment);
    }

    @Override
    public final int hashCode() {
        // Example: a replies hash R and a parent hash P give R * 31 + P.
        return parentComment.hashCode() + replies.hashCode() * 31;
    }

    public final String toString() {
        return "QualaNiaReplies(replies=" + replies + ", parentComment=" + parentComment + ")";
    }
}
