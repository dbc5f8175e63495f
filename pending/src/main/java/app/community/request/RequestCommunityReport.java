/*
 * Holds a report request with a reason text and a reason type. Callers build it directly, or the
 * serializer that the companion returns builds it through the seen0 constructor. Equality and
 * hashing use both fields.
 */
package app.community.request;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import report.ActionCallback;

@Serializable
public final class RequestCommunityReport {
    public static final RequestCommunityReportCompanion Companion = new RequestCommunityReportCompanion();
    public final String reportReason;
    public final ActionCallback reasonType;

    public RequestCommunityReport(String reportReason, ActionCallback reasonType) {
        this.reportReason = reportReason;
        this.reasonType = reasonType;
    }

    // Used by the generated serializer; each set bit of seen0 marks a field that was read.
    public RequestCommunityReport(int seen0, String reportReason, ActionCallback reasonType) {
        // Mask 3 covers both fields, so both must have been read. For example, seen0 = 1 gives 1 &
        // 3 = 1, and the constructor throws before assigning anything.
        if (3 != (seen0 & 3)) {
            com.bumptech.glide.e_2.V0(seen0, 3, CommunityReportSerializer.descriptor);
            throw null;
        }
        this.reportReason = reportReason;
        this.reasonType = reasonType;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null field throws, although equals accepts a
        // null reportReason.
        int result = this.reportReason.hashCode() * 31;
        return this.reasonType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCommunityReport)) {
            return false;
        }
        RequestCommunityReport requestCommunityReport = (RequestCommunityReport) other;
        // reasonType is compared by reference.
        return Objects.equals(this.reportReason, requestCommunityReport.reportReason) && this.reasonType == requestCommunityReport.reasonType;
    }

    @Override
    public final String toString() {
        return "RequestCommunityReport(reportReason=" + this.reportReason + ", reasonType=" + this.reasonType + ")";
    }
}
