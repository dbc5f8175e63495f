package app.network.model;

import app.serialization2.WithSerializer;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkUserRalveNo {
    @NotNull
    public static final NetworkUserRalveNoCompanion Companion;
    public final long amount;
    public final RalveNo ralveNo;

    static {
        Companion = new NetworkUserRalveNoCompanion();
    }

    /**
     * Bit 0x1 keeps amount and bit 0x2 keeps ralveNo. Clear bits fall back to 0 and Solroro, so
     * n = 0 yields a zero Solroro balance.
     */
    public NetworkUserRalveNo(final int n, final long amount, final RalveNo ralveNo) {
        if ((n & 0x1) == 0x0) {
            this.amount = 0L;
        }
        else {
            this.amount = amount;
        }
        RalveNo solroro;
        if ((n & 0x2) == 0x0) {
            solroro = RalveNo.Solroro;
        }
        else {
            solroro = ralveNo;
        }
        this.ralveNo = solroro;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof NetworkUserRalveNo && this.amount == ((NetworkUserRalveNo)o).amount && this.ralveNo == ((NetworkUserRalveNo)o).ralveNo);
    }

    /**
     * ralveNo must be non-null. A null passed with bit 0x2 set throws here.
     */
    public final int hashCode() {
        return this.ralveNo.hashCode() + (int)(this.amount ^ this.amount >>> 32) * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkUserRalveNo(amount=");
        sb.append(this.amount);
        sb.append(", ralveNo=");
        sb.append(this.ralveNo);
        sb.append(')');
        return sb.toString();
    }
}
