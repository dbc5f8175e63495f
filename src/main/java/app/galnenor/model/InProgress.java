/*
 * Immutable QualaNiaState value with two long figures and a due time; all three take part in
 * equals, hashCode and toString, always in the order progressPercent, galnenorAmount, dueDateTime.
 */
package app.galnenor.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * QualaNiaState state like End plus a due time. dueDateTime takes part in equals and hashCode. Because of
 * the instanceof check, an End and an InProgress are never equal.
 */
public final class InProgress extends QualaNiaState {

    public final long progressPercent;
    public final long galnenorAmount;
    public final Instant dueDateTime;

    /**
     * Only dueDateTime is null-checked, so a null due time throws before any field is assigned;
     * the two longs are stored unchecked.
     */
    public InProgress(long progressPercent, long galnenorAmount, Instant dueDateTime) {
        Intrinsics.checkNotNullParameter(dueDateTime, "dueDateTime");
        this.progressPercent = progressPercent;
        this.galnenorAmount = galnenorAmount;
        this.dueDateTime = dueDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        long otherProgressPercent = inProgress.progressPercent;
        long progressPercent = this.progressPercent;
        if (progressPercent != otherProgressPercent) {
            return false;
        }
        if (this.galnenorAmount != inProgress.galnenorAmount) {
            return false;
        }
        // Intrinsics.areEqual delegates to Instant.equals, so two InProgress values match only
        // when their due times are the same instant.
        if (!Intrinsics.areEqual(this.dueDateTime, inProgress.dueDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two longs are folded into ints and combined first, so dueDateTime is added last
        // without a further multiply.
        long progressPercent = this.progressPercent;
        long galnenorAmount = this.galnenorAmount;
        // With progressPercent 50 and galnenorAmount 100000, the inner part is 101550. Times 31
        // gives 3148050, plus dueDateTime's hash.
        return this.dueDateTime.hashCode() + ((((int) (progressPercent ^ (progressPercent >>> 32))) * 31) + ((int) (galnenorAmount ^ (galnenorAmount >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        // Output reads like InProgress(progressPercent=50, galnenorAmount=100000,
        // dueDateTime=...), with the instant in its own toString form.
        StringBuilder sb = new StringBuilder("InProgress(progressPercent=");
        sb.append(this.progressPercent);
        sb.append(", galnenorAmount=");
        sb.append(this.galnenorAmount);
        sb.append(", dueDateTime=");
        sb.append(this.dueDateTime);
        sb.append(")");
        return sb.toString();
    }
}
