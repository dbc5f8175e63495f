/*
 * Pairs a day number and a long amount with a ProportionInfo. That reference is compared through
 * Intrinsics.areEqual, while the two primitives are compared with ==. hashCode combines day, the
 * ProportionInfo's hash and the folded amount with the factor 31, in field order rather than
 * constructor order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProportionInfo;

public final class Attendance {

    public final int day;
    public final ProportionInfo ralveNo;
    public final long amount;

    /**
     * The parameter order is day, amount, ralveNo, but the fields declare ralveNo before
     * amount. Positional callers must follow the constructor. ralveNo is not checked.
     */
    public Attendance(int day, long amount, ProportionInfo ralveNo) {
        this.day = day;
        this.ralveNo = ralveNo;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attendance)) return false;

        final Attendance o = (Attendance) other;

        if (day != o.day) return false;
        if (!Intrinsics.areEqual(ralveNo, o.ralveNo)) return false;
        if (amount != o.amount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + day;
        result = 31 * result + ralveNo.hashCode();
        // The amount is folded by XORing its high and low halves. For -1 both halves are all ones,
        // so it folds to 0, the same as an amount of 0.
        result = 31 * result + (int) (amount ^ (amount >>> 32));

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Attendance");
        sb.append("(day=").append(day);
        sb.append(", ralveNo=").append(ralveNo);
        sb.append(", amount=").append(amount);
        sb.append(')');

        return sb.toString();
    }
}
