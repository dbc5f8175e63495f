/*
 * Immutable pair of a result string and a report count, either decoded through the mask
 * constructor or created empty. Absent values become an empty string and zero, so the no-argument
 * instance equals one decoded with mask 0. equals and hashCode both cover the two fields.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import format.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityReportCount {
    public static final CommunityReportCountCompanion Companion = new CommunityReportCountCompanion();
    public final String result;
    public final long reportCount;

    public CommunityReportCount() {
        this.result = "";
        this.reportCount = 0L;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityReportCount(int mask, long reportCount, String result) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityReportCountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is result and bit 2 is reportCount, even though the parameters list reportCount
        // first; mask 1 keeps the text and sets the count to zero.
        if ((mask & 1) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }
        if ((mask & 2) == 0) {
            this.reportCount = 0L;
        } else {
            this.reportCount = reportCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityReportCount)) {
            return false;
        }
        CommunityReportCount communityReportCount = (CommunityReportCount) other;
        if (!Intrinsics.areEqual(this.result, communityReportCount.result)) {
            return false;
        }
        return this.reportCount == communityReportCount.reportCount;
    }

    @Override
    public final int hashCode() {
        int resultHash = this.result.hashCode();
        long reportCount = this.reportCount;
        // A count of 7 has zero upper bits, so XOR leaves 7 and the result is resultHash * 31 + 7.
        return (resultHash * 31) + ((int) ((reportCount >>> 32) ^ reportCount));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkCommunityReportCount(result=").append(this.result).append(", reportCount=");
        // Passes the builder, reportCount and the closing ")" to
        // StringBuilderHelper.appendLongToString to finish the text.
        return StringBuilderHelper.appendLongToString(builder, this.reportCount, ")");
    }
}
