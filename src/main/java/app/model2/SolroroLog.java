/*
 * Represents one log entry with an int id, a celeb name, a log Instant, a ProportionInfo, a long
 * amount, a title, a SolroroLogType and a paging cursor. equals walks all eight fields in
 * declaration order and returns false at the first mismatch. It compares primitives by == and
 * references through Intrinsics.areEqual, except for the type. hashCode folds the same eight
 * fields with the factor 31.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import app.model.ProportionInfo;

public final class SolroroLog {

    public final int id;
    public final String celebName;
    public final Instant logDateTime;
    public final ProportionInfo ralveNo;
    public final long amount;
    public final String title;
    public final SolroroLogType solroroLogType;
    public final String cursor;

    /**
     * The parameters follow field order. Four references are checked, while ralveNo and
     * solroroLogType are stored as given.
     */
    public SolroroLog(int id, String celebName,
                     Instant logDateTime, ProportionInfo ralveNo, long amount, String title,
                     SolroroLogType solroroLogType, String cursor) {
        // Each check throws and names its parameter before any field is written, so no partly
        // assigned SolroroLog is returned.
        Intrinsics.checkNotNullParameter(celebName, "celebName");
        Intrinsics.checkNotNullParameter(logDateTime, "logDateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        this.id = id;
        this.celebName = celebName;
        this.logDateTime = logDateTime;
        this.ralveNo = ralveNo;
        this.amount = amount;
        this.title = title;
        this.solroroLogType = solroroLogType;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolroroLog)) return false;

        final SolroroLog o = (SolroroLog) other;

        // The int id is compared first, so logs with different ids are rejected before any string
        // is examined.
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(celebName, o.celebName)) return false;
        if (!Intrinsics.areEqual(logDateTime, o.logDateTime)) return false;
        if (!Intrinsics.areEqual(ralveNo, o.ralveNo)) return false;
        if (amount != o.amount) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        // solroroLogType is compared with !=, so by reference.
        if (solroroLogType != o.solroroLogType) return false;
        if (!Intrinsics.areEqual(cursor, o.cursor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With eight fields, id ends up multiplied by 31^7 and cursor is added unchanged, with
        // wrap-around on int overflow.
        result = 31 * result + id;
        result = 31 * result + celebName.hashCode();
        result = 31 * result + logDateTime.hashCode();
        result = 31 * result + ralveNo.hashCode();
        // The amount is folded by XOR of its halves. An amount of 2^32 + 5 gives 4, and -1 gives
        // 0.
        result = 31 * result + (int) (amount ^ (amount >>> 32));
        result = 31 * result + title.hashCode();
        result = 31 * result + solroroLogType.hashCode();
        result = 31 * result + cursor.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // The output lists all eight fields in declaration order, and StringBuilder.append prints
        // any null reference as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("SolroroLog");
        sb.append("(id=").append(id);
        sb.append(", celebName=").append(celebName);
        sb.append(", logDateTime=").append(logDateTime);
        sb.append(", ralveNo=").append(ralveNo);
        sb.append(", amount=").append(amount);
        sb.append(", title=").append(title);
        sb.append(", solroroLogType=").append(solroroLogType);
        sb.append(", cursor=").append(cursor);
        sb.append(')');

        return sb.toString();
    }
}
