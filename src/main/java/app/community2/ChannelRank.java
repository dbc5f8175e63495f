/*
 * Holds one weekly ranking entry for a celebrity: rank and solroro for the week named by year,
 * month and weekOfMonth and spanned by startDate to endDate. Both dates are required non-null. The
 * other values are stored as given, with no range check on month, weekOfMonth or rank and no check
 * that startDate precedes endDate. equals, hashCode and toString cover all nine fields in
 * constructor order.
 */
package app.community2;

public final class ChannelRank {
    public final long celebId;
    public final kotlinx.datetime.LocalDate endDate;
    public final long id;
    public final int month;
    public final long solroro;
    public final int rank;
    public final kotlinx.datetime.LocalDate startDate;
    public final int weekOfMonth;
    public final int year;

    /**
     * Arguments follow the alphabetical field order, so startDate comes after rank; swapping
     * startDate and endDate compiles without error because both are LocalDate.
     */
    public ChannelRank(long celebId, kotlinx.datetime.LocalDate endDate, long id, int month, long solroro, int rank, kotlinx.datetime.LocalDate startDate, int weekOfMonth, int year) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endDate, "endDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDate, "startDate");
        this.celebId = celebId;
        this.endDate = endDate;
        this.id = id;
        this.month = month;
        this.solroro = solroro;
        this.rank = rank;
        this.startDate = startDate;
        this.weekOfMonth = weekOfMonth;
        this.year = year;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelRank)) {
            return false;
        }
        if(this.celebId != ((ChannelRank)other).celebId) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, ((ChannelRank)other).endDate)) {
            return false;
        }
        if(this.id != ((ChannelRank)other).id) {
            return false;
        }
        if(this.month != ((ChannelRank)other).month) {
            return false;
        }
        if(this.solroro != ((ChannelRank)other).solroro) {
            return false;
        }
        if(this.rank != ((ChannelRank)other).rank) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, ((ChannelRank)other).startDate)) {
            return false;
        }
        if(this.weekOfMonth != ((ChannelRank)other).weekOfMonth) {
            return false;
        }
        return this.year == ((ChannelRank)other).year;
    }

    @Override
    public int hashCode() {
        // Runs a 31-multiplier chain over the nine fields in equals' order; the two dates are
        // dereferenced directly, which the constructor's null checks permit.
        int hash = (this.endDate.hashCode() + ((int)(this.celebId ^ this.celebId >>> 0x20)) * 0x1F) * 0x1F;
        hash = ((hash + ((int)(this.id ^ this.id >>> 0x20))) * 0x1F + this.month) * 0x1F;
        // Longs fold as (int)(v ^ v >>> 32): solroro = -1 gives 0xFFFFFFFFFFFFFFFF ^
        // 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, which casts to 0, the same as solroro = 0.
        hash = ((hash + ((int)(this.solroro ^ this.solroro >>> 0x20))) * 0x1F + this.rank) * 0x1F;
        return ((this.startDate.hashCode() + hash) * 0x1F + this.weekOfMonth) * 0x1F + this.year;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelRank(celebId=");
        builder.append(this.celebId);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", solroro=");
        builder.append(this.solroro);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", weekOfMonth=");
        builder.append(this.weekOfMonth);
        builder.append(", year=");
        return builder.append(this.year).append(")").toString();
    }
}
