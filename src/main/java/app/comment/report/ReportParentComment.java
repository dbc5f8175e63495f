/*
 * Event carrying a reported comment, a free-text reason, a ReportReason and a showUserBlock flag,
 * with value equality over all four fields.
 */
package app.comment.report;

import kotlin.jvm.internal.Intrinsics;
import app.galnenor.model.QualaNiaReply;
import app.model.ReportReason;




public final class ReportParentComment extends QualaNiaRepliesEvent {
    public final QualaNiaReply comment;
    public final String reason;
    public final ReportReason reportReasonType;
    public final boolean showUserBlock;

    public ReportParentComment(QualaNiaReply comment, String reason, ReportReason reportReasonType, boolean showUserBlock) {
        // A null comment, reason or reason type throws at construction, so the other methods never
        // meet a null field.
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(reportReasonType, "reportReasonType");
        this.comment = comment;
        this.reason = reason;
        this.reportReasonType = reportReasonType;
        this.showUserBlock = showUserBlock;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportParentComment)) {
            return false;
        }
        ReportParentComment reportParentComment = (ReportParentComment) obj;
        if (!Intrinsics.areEqual(this.comment, reportParentComment.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, reportParentComment.reason)) {
            return false;
        }
        // The reason type is compared by reference, not through equals.
        if (this.reportReasonType != reportParentComment.reportReasonType) {
            return false;
        }
        return this.showUserBlock == reportParentComment.showUserBlock;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. A true flag adds 1 at
        // the end, so two events that differ only in showUserBlock hash one apart.
        int hashCode = this.comment.hashCode() * 31;
        int hashStringCombine = (this.reason.hashCode() + hashCode) * 31;
        int combined = (this.reportReasonType.hashCode() + hashStringCombine) * 31;
        int i = this.showUserBlock ? 1 : 0;
        return combined + i;
    }

    public final String toString() {
        return "ReportParentComment(comment=" + this.comment + ", reason=" + this.reason + ", reportReasonType=" + this.reportReasonType + ", showUserBlock=" + this.showUserBlock + ")";
    }
}
