/*
 * Immutable value holding a progress percentage and an amount as two longs, with equality, hashing
 * and the text form all derived from exactly those two fields. It shares its supertype with
 * InProgressWithDue and Waiting, and two instances are equal only when both numbers match.
 */
package app.galnenor.model;

import app.compose.ComposeUtils;

public final class EndProgress extends com.bumptech.glide.d_2 {
    public final long progressPercent;
    public final long galnenorAmount;

    public EndProgress(long progressPercent1, long galnenorAmount1) {
        progressPercent = progressPercent1;
        galnenorAmount = galnenorAmount1;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EndProgress)) {
            return false;
        }

        EndProgress endProgress = (EndProgress) other;
        if (progressPercent != endProgress.progressPercent) {
            return false;
        }

        // This line is reached only when the percentages match, so the amount alone decides the
        // result.
        return galnenorAmount == endProgress.galnenorAmount;
    }

    @Override
    public final int hashCode() {
        long percent = progressPercent;
        long amount = galnenorAmount;

        // hash = fold(progressPercent) * 31 + fold(galnenorAmount). Example: 50 and 1000 give 1550
        // + 1000 = 2550.
        return ((int) (amount ^ (amount >>> 32))) + (((int) (percent ^ (percent >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        // The prefix and percent are built here, and the amount and closing text go to the helper
        // to finish the string; the label is End, not EndProgress.
        return ComposeUtils.appendLongString(new StringBuilder("End(progressPercent=").append(progressPercent)
                .append(", galnenorAmount="), galnenorAmount, ")");
    }
}
