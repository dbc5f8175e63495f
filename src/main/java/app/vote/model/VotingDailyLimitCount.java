/*
 * Holds a daily vote-count limit and today's count, and decides once, in the constructor, whether
 * the limit has been reached.
 */
package app.vote.model;


/**
 * VotingDailyLimitCount model
 */
public final class VotingDailyLimitCount {
    public final long dailyVotingLimitCount;
    public final long todayUserVotingCount;
    public final boolean isLimitReached;

    public VotingDailyLimitCount(long dailyVotingLimitCount, long todayUserVotingCount) {
        this.dailyVotingLimitCount = dailyVotingLimitCount;
        this.todayUserVotingCount = todayUserVotingCount;
        // The limit counts as reached when it is met, not only when it is exceeded: limit 5 with 5
        // votes gives true and 4 votes gives false. A limit of 0 gives true for any count of 0 or
        // more.
        this.isLimitReached = todayUserVotingCount >= dailyVotingLimitCount;
    }

    /**
     * isLimitReached is left out because it always follows from the two counts.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VotingDailyLimitCount)) return false;
        VotingDailyLimitCount that = (VotingDailyLimitCount) other;
        if (this.dailyVotingLimitCount != that.dailyVotingLimitCount) return false;
        return this.todayUserVotingCount == that.todayUserVotingCount;
    }

    public final int hashCode() {
        return Long.hashCode(this.dailyVotingLimitCount) * 31 + Long.hashCode(this.todayUserVotingCount);
    }

    public final String toString() {
        // Append dailyVotingLimitCount
        StringBuilder sb = new StringBuilder("VotingDailyLimitCount(dailyVotingLimitCount=");
        sb.append(this.dailyVotingLimitCount);
        sb.append(", todayUserVotingCount=");
        return sb.append(this.todayUserVotingCount).append(")").toString();
    }
}
