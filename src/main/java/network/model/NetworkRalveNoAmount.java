/*
 * A serializable pair of a long amount and a RalveNo, defaulting to 0 and RalveNo.Solroro. It
 * compares and hashes field by field and has a toString that lists both fields.
 */
package network.model;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NetworkRalveNoAmount {
    @NotNull
    public static final NetworkRalveNoAmountCompanion Companion = new NetworkRalveNoAmountCompanion();
    public final long amount;

    @NotNull
    public final RalveNo ralveNo;

    // Deserialization constructor: bits 0 and 1 of seen1 tell which fields were present.
    public NetworkRalveNoAmount(int seen1, long amount, RalveNo ralveNo) {
        // Each absent field takes the no-arg default independently: amount 0, ralveNo Solroro.
        if ((seen1 & 1) == 0) {
            // Example: seen1 = 1 with amount 500 keeps 500 and replaces whatever ralveNo was
            // passed with Solroro.
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        if ((seen1 & 2) == 0) {
            this.ralveNo = RalveNo.Solroro;
        } else {
            this.ralveNo = ralveNo;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRalveNoAmount)) {
            return false;
        }
        NetworkRalveNoAmount networkRalveNoAmount = (NetworkRalveNoAmount) other;
        // ralveNo is an enum, so == compares constants correctly.
        return this.amount == networkRalveNoAmount.amount && this.ralveNo == networkRalveNoAmount.ralveNo;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit amount to (int)(amount ^ (amount >>> 32)); that value is
        // multiplied by 31 and added to the enum constant's hash. Example: an amount of 0 leaves
        // just ralveNo.hashCode().
        return (Long.hashCode(this.amount) * 31) + this.ralveNo.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NetworkRalveNoAmount(amount=" + this.amount + ", ralveNo=" + this.ralveNo + ")";
    }

    public NetworkRalveNoAmount() {
        // Builds the same values that the deserialization constructor produces when both bits of
        // seen1 are clear.
        RalveNo ralveNo = RalveNo.Solroro;
        this.amount = 0L;
        this.ralveNo = ralveNo;
    }
}
