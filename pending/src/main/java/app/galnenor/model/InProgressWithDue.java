/*
 * Progress snapshot with a percentage, an amount and a due time, sharing its supertype with
 * EndProgress and Waiting. The due time is rejected when null at construction, which lets hashCode
 * call dueDateTime.hashCode() without a guard.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;

import app.date.t_2;

public final class InProgressWithDue extends com.bumptech.glide.d_2 {
    public final long progressPercent;
    public final long galnenorAmount;
    public final t_2 dueDateTime;

    public InProgressWithDue(long progressPercent1, long galnenorAmount1, t_2 dueDateTime1) {

        super();

        Intrinsics.checkNotNullParameter(dueDateTime1, "dueDateTime");

        progressPercent = progressPercent1;
        galnenorAmount = galnenorAmount1;
        dueDateTime = dueDateTime1;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InProgressWithDue)) {
            return false;
        }

        InProgressWithDue inProgressWithDue = (InProgressWithDue) other;
        // The cheap primitive comparisons run before the object comparison of the due time, and
        // the first mismatch returns false.
        if (progressPercent != inProgressWithDue.progressPercent) {
            return false;
        }

        if (galnenorAmount != inProgressWithDue.galnenorAmount) {
            return false;
        }

        if (!Intrinsics.areEqual(dueDateTime, inProgressWithDue.dueDateTime)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long percent = progressPercent;
        long amount = galnenorAmount;

        // Each long folds by XORing its high and low halves, and the fields chain with multiplier
        // 31; for example, percent 50 and amount 1000 give (1550 + 1000) * 31 = 79050, plus the
        // due time's hash.
        int percentHash = ((int) (percent ^ (percent >>> 32))) * 31;

        return dueDateTime.hashCode() + (percentHash + ((int) ((amount >>> 32) ^ amount))) * 31;
    }

    @Override
    public final String toString() {
        // Uses the InProgress prefix, the same as InProgressPaid.
        return "InProgress(progressPercent=" + progressPercent + ", galnenorAmount=" + galnenorAmount + ", dueDateTime=" + dueDateTime + ")";
    }
}
