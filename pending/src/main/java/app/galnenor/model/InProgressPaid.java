/*
 * State variant that carries only a payment time; as an AnimatorAttrs subtype it can fill
 * GalnenorHistory.state. Equality and the hash come entirely from payTime, which the constructor
 * rejects when null.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import animation.AnimatorAttrs;


import app.date.t_2;

public final class InProgressPaid extends AnimatorAttrs {
    public final t_2 payTime;

    public InProgressPaid(t_2 payTime1) {
        Intrinsics.checkNotNullParameter(payTime1, "payTime");
        payTime = payTime1;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InProgressPaid)) {
            return false;
        }

        return Intrinsics.areEqual(payTime, ((InProgressPaid) other).payTime);
    }

    @Override
    public final int hashCode() {
        return payTime.hashCode();
    }

    @Override
    public final String toString() {
        // The text prints as InProgress, the same prefix InProgressWithDue uses, so the class name
        // alone does not show in logs.
        return "InProgress(payTime=" + payTime + ")";
    }
}
