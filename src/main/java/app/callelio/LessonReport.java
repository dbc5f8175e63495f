/*
 * Immutable result of a lesson run: a completion flag, a stage number and a list of rewards, with
 * withRewards building a copy that keeps the flag and stage but swaps in a new list. Equality and
 * hashing cover all three fields.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LessonReport {
    public final boolean isComplete;
    public final long stageNumber;
    public final List rewards;

    /**
     * Parameters come in the order rewards, isComplete, stageNumber, not the field order; only the
     * list is checked as non-null.
     */
    public LessonReport(List rewards, boolean isComplete, long stageNumber) {
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.isComplete = isComplete;
        this.stageNumber = stageNumber;
        this.rewards = rewards;
    }

    /** Copy of the given report with its rewards replaced. */
    public static LessonReport withRewards(LessonReport report, List rewards) {
        boolean isComplete = report.isComplete;
        long stageNumber = report.stageNumber;
        return new LessonReport(rewards, isComplete, stageNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LessonReport)) return false;
        LessonReport otherReport = (LessonReport) other;
        if (this.isComplete != otherReport.isComplete) return false;
        if (this.stageNumber != otherReport.stageNumber) return false;
        return Intrinsics.areEqual(this.rewards, otherReport.rewards);
    }

    @Override
    public final int hashCode() {
        int i = this.isComplete ? 1 : 0;
        long stageNumber = this.stageNumber;
        return ((((i == 0 ? 0 : 1) * 31) + ((int) (stageNumber ^ (stageNumber >>> 32)))) * 31) + this.rewards.hashCode();
    }

    @Override
    public final String toString() {
        return ("LanraTroLessonReport(isComplete=" + this.isComplete + ", stageNumber=" + this.stageNumber + ", rewards=" + this.rewards) + ")";
    }
}
