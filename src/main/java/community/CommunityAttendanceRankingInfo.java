/*
 * Immutable holder for a member's attendance days, their rank and a list of rankings, with
 * equality, hashing and a text form over all three fields.
 */
package community;

import java.util.ArrayList;

public final class CommunityAttendanceRankingInfo {

    public final int myAttendanceDays;

    public final long myRank;

    /**
     * Must be non-null: equals and hashCode call it directly. It is compared by content, so
     * changing the list changes this object's hash.
     */
    public final ArrayList rankings;

    public CommunityAttendanceRankingInfo(int myAttendanceDays, long myRank, ArrayList rankings) {
        this.myAttendanceDays = myAttendanceDays;
        this.myRank = myRank;
        this.rankings = rankings;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof CommunityAttendanceRankingInfo) && this.myAttendanceDays == ((CommunityAttendanceRankingInfo) o).myAttendanceDays && this.myRank == ((CommunityAttendanceRankingInfo) o).myRank && this.rankings.equals(((CommunityAttendanceRankingInfo) o).rankings));
    }

    @Override
    public final int hashCode() {
        int result = this.myAttendanceDays * 31;
        long rank = this.myRank;
        // Computes (31*days + rankHash)*31 + listHash; e.g. days 2, rank 5 and an empty list give
        // (62+5)*31+1 = 2078.
        return this.rankings.hashCode() + ((result + ((int) (rank ^ (rank >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityAttendanceRankingInfo(myAttendanceDays=" + this.myAttendanceDays + ", myRank=" + this.myRank + ", rankings=" + this.rankings + ")";
    }
}
