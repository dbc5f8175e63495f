package app.network.model;

import kotlinx.serialization.Serializable;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkRalveNoTransferRule {
    @NotNull
    public static final NetworkRalveNoTransferRuleCompanion Companion = new NetworkRalveNoTransferRuleCompanion();
    public final RalveNo ralveNo;
    public final long minTransferAmount;

    /**
     * Solroro and zero are the same fallbacks the mask constructor uses for absent fields, so the
     * two paths agree.
     */
    public NetworkRalveNoTransferRule() {
        this.ralveNo = RalveNo.Solroro;
        this.minTransferAmount = 0L;
    }

    // Deserialization constructor: a clear bit in mask means the field takes its default.
    public NetworkRalveNoTransferRule(int mask, long minTransferAmount, RalveNo ralveNo) {
        // Bits follow field order, not parameter order: bit 1 selects ralveNo though it is the
        // second argument, and bit 2 selects minTransferAmount.
        this.ralveNo = (mask & 1) == 0 ? RalveNo.Solroro : ralveNo;
        this.minTransferAmount = (mask & 2) == 0 ? 0L : minTransferAmount;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof NetworkRalveNoTransferRule)) {
                return false;
            }
            object = (NetworkRalveNoTransferRule)object;
            if (this.ralveNo != ((NetworkRalveNoTransferRule)object).ralveNo) {
                return false;
            }
            if (this.minTransferAmount != ((NetworkRalveNoTransferRule)object).minTransferAmount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long amount = this.minTransferAmount;
        // The currency hash comes first, then the folded amount; a minTransferAmount of 4294967296
        // folds to 1.
        return this.ralveNo.hashCode() * 31 + (int)(amount ^ amount >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NetworkRalveNoTransferRule(ralveNo=");
        stringBuilder.append(this.ralveNo);
        stringBuilder.append(", minTransferAmount=");
        stringBuilder.append(this.minTransferAmount);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
