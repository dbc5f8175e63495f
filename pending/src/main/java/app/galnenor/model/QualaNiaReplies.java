package app.galnenor.model;

import java.util.ArrayList;
import java.util.List;

import app.obritec.ui2.j0_2;

public final class QualaNiaReplies {
    public final List replies;
    public final QualaNiaComment parentComment;

    public QualaNiaReplies(ArrayList replies, QualaNiaComment parentComment) {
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

        return j0_2.H(this.replies, replies) &&
                j0_2.H(parentComment, qualaNiaReplies.parentComment);
    }

    @Override
    public final int hashCode() {
        // hash = replies.hashCode() * 31 + parentComment.hashCode(); neither field is checked in
        // the constructor, so a null one throws here.
        return parentComment.hashCode() + replies.hashCode() * 31;
    }

    public final String toString() {
        return "QualaNiaReplies(replies=" + replies + ", parentComment=" + parentComment + ")";
    }
}
