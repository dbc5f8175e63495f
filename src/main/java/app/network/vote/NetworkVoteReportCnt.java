/*
 * Wraps a single report count that defaults to 0; instances are equal exactly when their counts
 * match.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVoteReportCnt {
    @NotNull
    public static final NetworkVoteReportCntCompanion Companion = new NetworkVoteReportCntCompanion();
    public final long reportCount;

    /**
     * A clear bit 1 in seen1 discards the reportCount argument and stores 0, as the no-argument
     * constructor does.
     */
    public NetworkVoteReportCnt(int seen1, long reportCount) {
        if ((seen1 & 1) == 0) {
            this.reportCount = 0L;
        } else {
            this.reportCount = reportCount;
        }
    }

    public NetworkVoteReportCnt() {
        this.reportCount = 0L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVoteReportCnt)) {
            return false;
        }
        NetworkVoteReportCnt that = (NetworkVoteReportCnt) object;
        return this.reportCount == that.reportCount;
    }

    @Override
    public int hashCode() {
        // Folds the two halves of the long as Long.hashCode does; for example, a count of 0 hashes
        // to 0.
        return (int) (this.reportCount ^ (this.reportCount >>> 32));
    }

    @Override
    public String toString() {
        return "NetworkVoteReportCnt(reportCount=" + this.reportCount + ")";
    }
}
