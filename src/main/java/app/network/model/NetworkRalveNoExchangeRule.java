/*
 * Serializable exchange rule with a from side (an amount, a RalveNo and a minimum amount) and a to
 * side (an amount and a RalveNo). Every field has a default, 0 or RalveNo.Solroro, which the mask
 * constructor uses when that field's bit is clear. The equality, hash and string forms cover all
 * five fields in declaration order.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkRalveNoExchangeRule {
    @NotNull
    public static final NetworkRalveNoExchangeRuleCompanion Companion;
    public final long fromRalveNoAmount;
    public final RalveNo fromRalveNo;
    public final long fromMinRalveNoAmount;
    public final long toRalveNoAmount;
    public final RalveNo toRalveNo;

    static {
        // Runs once at class load, so Companion is ready before any instance exists.
        Companion = new NetworkRalveNoExchangeRuleCompanion();
    }

    /**
     * Each bit of n marks one argument as present: 0x1 fromRalveNoAmount, 0x2 fromRalveNo,
     * 0x4 fromMinRalveNoAmount, 0x8 toRalveNoAmount, 0x10 toRalveNo. A clear bit
     * discards its argument and uses the default. For example, n = 0x5 keeps both from-amounts and
     * sets the rest to 0 and Solroro.
     */
    public NetworkRalveNoExchangeRule(final int n, final long fromRalveNoAmount, final RalveNo fromRalveNo, final long fromMinRalveNoAmount, final long toRalveNoAmount, final RalveNo toRalveNo) {
        RalveNo solroro;
        // Each of the three amount fields falls back to 0 when its bit is clear.
        if ((n & 0x1) == 0x0) {
            this.fromRalveNoAmount = 0L;
        }
        else {
            this.fromRalveNoAmount = fromRalveNoAmount;
        }
        if ((n & 0x2) == 0x0) {
            // A cleared bit discards the passed RalveNo even when it is non-null.
            solroro = RalveNo.Solroro;
        }
        else {
            solroro = fromRalveNo;
        }
        this.fromRalveNo = solroro;
        if ((n & 0x4) == 0x0) {
            this.fromMinRalveNoAmount = 0L;
        }
        else {
            this.fromMinRalveNoAmount = fromMinRalveNoAmount;
        }
        if ((n & 0x8) == 0x0) {
            this.toRalveNoAmount = 0L;
        }
        else {
            this.toRalveNoAmount = toRalveNoAmount;
        }
        RalveNo solroro2;
        if ((n & 0x10) == 0x0) {
            solroro2 = RalveNo.Solroro;
        }
        else {
            solroro2 = toRalveNo;
        }
        this.toRalveNo = solroro2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkRalveNoExchangeRule)) {
            return false;
        }
        // Amounts compare by value and RalveNo fields by reference, so two rules are equal only
        // when all five fields match.
        return this.fromRalveNoAmount == ((NetworkRalveNoExchangeRule)o).fromRalveNoAmount && this.fromRalveNo == ((NetworkRalveNoExchangeRule)o).fromRalveNo && this.fromMinRalveNoAmount == ((NetworkRalveNoExchangeRule)o).fromMinRalveNoAmount && this.toRalveNoAmount == ((NetworkRalveNoExchangeRule)o).toRalveNoAmount && this.toRalveNo == ((NetworkRalveNoExchangeRule)o).toRalveNo;
    }

    public final int hashCode() {
        // Folds the fields in declaration order (fromRalveNoAmount, fromRalveNo,
        // fromMinRalveNoAmount, toRalveNoAmount, toRalveNo), multiplying by 31 between steps. A
        // null RalveNo field throws NullPointerException here.
        final int n = (this.fromRalveNo.hashCode() + (int)(this.fromRalveNoAmount ^ this.fromRalveNoAmount >>> 32) * 31) * 31;
        // Each long is folded like Long.hashCode. With all amounts 0 and both sides Solroro, the
        // result reduces to 29791 * h + h, where h is Solroro's hash and int overflow wraps.
        return this.toRalveNo.hashCode() + ((n + (int)(this.fromMinRalveNoAmount ^ this.fromMinRalveNoAmount >>> 32)) * 31 + (int)(this.toRalveNoAmount ^ this.toRalveNoAmount >>> 32)) * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // For a default rule the output ends with toRalveNoAmount=0 followed by the string form of
        // Solroro for toRalveNo.
        sb.append("NetworkRalveNoExchangeRule(fromRalveNoAmount=");
        sb.append(this.fromRalveNoAmount);
        sb.append(", fromRalveNo=");
        sb.append(this.fromRalveNo);
        sb.append(", fromMinRalveNoAmount=");
        sb.append(this.fromMinRalveNoAmount);
        sb.append(", toRalveNoAmount=");
        sb.append(this.toRalveNoAmount);
        sb.append(", toRalveNo=");
        sb.append(this.toRalveNo);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Produces the same values as the mask constructor with n = 0: zero amounts and Solroro on both
     * sides. toRalveNo copies fromRalveNo, which is Solroro at that point.
     */
    public NetworkRalveNoExchangeRule() {
        final RalveNo solroro = RalveNo.Solroro;
        this.fromRalveNoAmount = 0L;
        this.fromRalveNo = solroro;
        this.fromMinRalveNoAmount = 0L;
        this.toRalveNoAmount = 0L;
        // Must stay after the fromRalveNo assignment, because it reads that field's value.
        this.toRalveNo = this.fromRalveNo;
    }
}
