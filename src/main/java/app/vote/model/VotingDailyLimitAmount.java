/*
 * Holds a daily voting limit and today's used amount, and computes the remaining amount from them
 * once, in the constructor.
 */
package app.vote.model;


/**
 * VotingDailyLimitAmount model
 */
public final class VotingDailyLimitAmount {
    public final long dailyVotingLimitAmount;
    public final long todayUserVotingAmount;
    public final long remainingVotingAmount;

    public VotingDailyLimitAmount(long dailyVotingLimitAmount, long todayUserVotingAmount) {
        this.dailyVotingLimitAmount = dailyVotingLimitAmount;
        this.todayUserVotingAmount = todayUserVotingAmount;
        // The result can be negative: limit 10 with 3 used gives 7, and limit 10 with 12 used
        // gives -2.
        this.remainingVotingAmount = dailyVotingLimitAmount - todayUserVotingAmount;
    }

    /**
     * remainingVotingAmount is left out because it always follows from the other two fields.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VotingDailyLimitAmount)) return false;
        VotingDailyLimitAmount that = (VotingDailyLimitAmount) other;
        if (this.dailyVotingLimitAmount != that.dailyVotingLimitAmount) return false;
        return this.todayUserVotingAmount == that.todayUserVotingAmount;
    }

    /**
     * Built from both stored inputs only, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return Long.hashCode(this.dailyVotingLimitAmount) * 31 + Long.hashCode(this.todayUserVotingAmount);
    }

    public final String toString() {
        // Append dailyVotingLimitAmount
        StringBuilder sb = new StringBuilder("VotingDailyLimitAmount(dailyVotingLimitAmount=");
        sb.append(this.dailyVotingLimitAmount);
        sb.append(", todayUserVotingAmount=");
        return sb.append(this.todayUserVotingAmount).append(")").toString();
    }
}
