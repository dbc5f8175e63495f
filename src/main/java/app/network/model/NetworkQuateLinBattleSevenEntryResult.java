/*
 * Serializable result holding an entry id and a current round. An absent entry id defaults to -1
 * and an absent round defaults to 0.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkQuateLinBattleSevenEntryResult {
    @NotNull
    public static final NetworkQuateLinBattleSevenEntryResultCompanion Companion;
    public final long currentRound;
    public final long entryId;

    static {
        Companion = new NetworkQuateLinBattleSevenEntryResultCompanion();
    }

    /**
     * entryId comes before currentRound in the parameter list. Bit 0x1 gates entryId and bit 0x2
     * gates currentRound; for example, n = 0x2 yields entryId -1 with the given round.
     */
    public NetworkQuateLinBattleSevenEntryResult(final int n, final long entryId, final long currentRound) {
        if ((n & 0x1) == 0x0) {
            this.entryId = -1L;
        }
        else {
            this.entryId = entryId;
        }
        if ((n & 0x2) == 0x0) {
            this.currentRound = 0L;
        }
        else {
            this.currentRound = currentRound;
        }
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof NetworkQuateLinBattleSevenEntryResult && this.entryId == ((NetworkQuateLinBattleSevenEntryResult)o).entryId && this.currentRound == ((NetworkQuateLinBattleSevenEntryResult)o).currentRound);
    }

    public final int hashCode() {
        // Folds each long to an int the way Long.hashCode does, XORing the high half into the low
        // half. The 0xFFFFFFFFL mask on currentRound leaves the int cast's result unchanged.
        return (int)(this.entryId ^ this.entryId >>> 32) * 31 + (int)(0xFFFFFFFFL & this.currentRound ^ this.currentRound >>> 32);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkQuateLinBattleSevenEntryResult(entryId=");
        sb.append(this.entryId);
        sb.append(", currentRound=");
        sb.append(this.currentRound);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives the same values as the mask constructor with n = 0.
     */
    public NetworkQuateLinBattleSevenEntryResult() {
        this.entryId = -1L;
        this.currentRound = 0L;
    }
}
