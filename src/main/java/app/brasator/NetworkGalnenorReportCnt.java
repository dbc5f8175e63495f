/*
 * Wraps a single long count as an immutable kotlinx.serialization value that defaults to 0 when
 * missing or when built with no arguments; equality, hashing and toString all derive from that one
 * field.
 */
package app.brasator;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorReportCnt {
    /**
     * Holder with no state of its own; its serializer() returns
     * NetworkGalnenorReportCntSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkGalnenorReportCntCompanion Companion = new app.brasator.NetworkGalnenorReportCntCompanion();
    public final long reportCnt;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkGalnenorReportCnt)) return false;
        return (this.reportCnt == ((NetworkGalnenorReportCnt) o).reportCnt);
    }

    @Override
    public final int hashCode() {
        long value = this.reportCnt;
        // This is the same fold as Long.hashCode: 7 gives 7, and 4294967296 gives 1.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkGalnenorReportCnt(reportCnt=").append(this.reportCnt).append(")").toString();
    }

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkGalnenorReportCnt(int seenMask, long reportCnt) {
        // The required-field mask is 0, so this branch never runs.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkGalnenorReportCntSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is reportCnt, so a mask of 0 leaves it at 0.
        if ((seenMask & 1) == 0) {
            this.reportCnt = 0;
        } else {
            this.reportCnt = reportCnt;
        }
    }

    public NetworkGalnenorReportCnt() {
        this.reportCnt = 0;
    }
}
