/*
 * Describes a gift with an end Instant, an int id, a name, a ProportionInfo and a long amount.
 * Because ralveNo is not checked, equals compares it null-safely through Intrinsics.areEqual and
 * hashCode maps a null to 0. Fields are compared and hashed in declaration order, with the int id
 * and long amount compared by ==.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import app.model.ProportionInfo;

public final class Gift {

    public final Instant endDateTime;
    public final int id;
    public final String name;
    public final ProportionInfo ralveNo;
    public final long amount;

    /**
     * endDateTime and name are checked. ralveNo is stored as given.
     */
    public Gift(Instant endDateTime, int id, String name, ProportionInfo ralveNo, long amount) {
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        Intrinsics.checkNotNullParameter(name, "name");

        this.endDateTime = endDateTime;
        this.id = id;
        this.name = name;
        this.ralveNo = ralveNo;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Gift)) return false;

        final Gift o = (Gift) other;

        // Comparison stops at the first mismatch, so gifts with different end times are unequal
        // without their ids being looked at.
        if (!Intrinsics.areEqual(endDateTime, o.endDateTime)) return false;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(ralveNo, o.ralveNo)) return false;
        if (amount != o.amount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + endDateTime.hashCode();
        result = 31 * result + id;
        result = 31 * result + name.hashCode();
        // A null ralveNo contributes 0, the same as a ProportionInfo whose hash is 0. The two then
        // only share a hash bucket, and equals still tells them apart.
        result = 31 * result + (ralveNo == null ? 0 : ralveNo.hashCode());
        // The amount is folded by XOR of its halves, so an amount of 3 gives 3 and -1 gives 0.
        result = 31 * result + (int) (amount ^ (amount >>> 32));

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Gift");
        sb.append("(endDateTime=").append(endDateTime);
        sb.append(", id=").append(id);
        sb.append(", name=").append(name);
        sb.append(", ralveNo=").append(ralveNo);
        sb.append(", amount=").append(amount);
        sb.append(')');

        return sb.toString();
    }
}
