/*
 * RepliesEvent that carries a report: the QualaNiaReply being reported, a free-text reason, a
 * ReportReason type and a showUserBlock flag, with equality and hash built from all four.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaReply;
import app.model.ReportReason;
import kotlin.jvm.internal.Intrinsics;

public final class ReportParentComment extends RepliesEvent {

    public final QualaNiaReply comment;
    public final String reason;
    public final ReportReason reportReasonType;
    public final boolean showUserBlock;

    /**
     * The three references are null-checked before they are stored, so a null comment, reason or
     * reportReasonType throws and no event is built; an empty reason string is still accepted.
     */
    public ReportParentComment(QualaNiaReply comment, String reason, ReportReason reportReasonType, boolean showUserBlock) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(reportReasonType, "reportReasonType");
        this.comment = comment;
        this.reason = reason;
        this.reportReasonType = reportReasonType;
        this.showUserBlock = showUserBlock;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportParentComment)) {
            return false;
        }
        ReportParentComment reportParentComment = (ReportParentComment) other;
        return Intrinsics.areEqual(this.comment, reportParentComment.comment)
                && Intrinsics.areEqual(this.reason, reportParentComment.reason)
                && this.reportReasonType == reportParentComment.reportReasonType
                && this.showUserBlock == reportParentComment.showUserBlock;
    }

    public final int hashCode() {
        // Combines comment, reason, reportReasonType and showUserBlock in that order with
        // multiplier 31, with the flag counting as 1 or 0.
        return (this.showUserBlock ? 1 : 0) + ((this.reportReasonType.hashCode() + (this.reason.hashCode() + this.comment.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        return "ReportParentComment(comment=" + this.comment + ", reason=" + this.reason + ", reportReasonType=" + this.reportReasonType + ", showUserBlock=" + this.showUserBlock + ')';
    }
}
