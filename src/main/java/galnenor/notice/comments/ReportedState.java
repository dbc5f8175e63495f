/*
 * Card holding a comment and a showUserBlock flag. It is a value type whose equals compares both
 * fields and whose toString prints Reported(...), not the class name.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaReply;

import kotlin.jvm.internal.Intrinsics;

public final class ReportedState extends Card {
    public final QualaNiaReply comment;
    public final boolean showUserBlock;

    public ReportedState(QualaNiaReply comment, boolean showUserBlock) {
        // checkNotNullParameter throws on a null comment, so hashCode and toString can use it
        // directly.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.showUserBlock = showUserBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportedState)) {
            return false;
        }
        ReportedState other = (ReportedState) obj;
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        return this.showUserBlock == other.showUserBlock;
    }

    @Override
    public final int hashCode() {
        // The hash is the comment's hash times 31, plus 1 when showUserBlock is true and 0
        // otherwise. A comment hashing to 10 gives 311 with the flag set and 310 without it.
        int result = this.comment.hashCode() * 31;
        int flag = this.showUserBlock ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        return "Reported(comment=" + this.comment + ", showUserBlock=" + this.showUserBlock + ")";
    }
}
