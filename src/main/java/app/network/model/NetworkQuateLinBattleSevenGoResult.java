/*
 * Serializable result of three longs: entry id, current round and next round. Absent values
 * default to -1 for the entry id and to 0 for both rounds.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkQuateLinBattleSevenGoResult {
    @NotNull
    public static final NetworkQuateLinBattleSevenGoResultCompanion Companion;
    public final long currentRound;
    public final long entryId;
    public final long nextRound;

    static {
        Companion = new NetworkQuateLinBattleSevenGoResultCompanion();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 gate entryId, currentRound and nextRound in that order. For example, n
     * = 0x5 keeps entryId and nextRound and leaves currentRound at 0.
     */
    public NetworkQuateLinBattleSevenGoResult(final int n, final long entryId, final long currentRound, final long nextRound) {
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
        if ((n & 0x4) == 0x0) {
            this.nextRound = 0L;
        }
        else {
            this.nextRound = nextRound;
        }
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof NetworkQuateLinBattleSevenGoResult && this.entryId == ((NetworkQuateLinBattleSevenGoResult)o).entryId && this.currentRound == ((NetworkQuateLinBattleSevenGoResult)o).currentRound && this.nextRound == ((NetworkQuateLinBattleSevenGoResult)o).nextRound);
    }

    public final int hashCode() {
        // Combines Long.hashCode-style folds as (entry*31 + current)*31 + next. A default object
        // hashes to 0, because -1 XOR (-1 >>> 32) has all-zero low 32 bits and both rounds are 0.
        return (int)(this.nextRound ^ this.nextRound >>> 32) + ((int)(this.entryId ^ this.entryId >>> 32) * 31 + (int)(this.currentRound ^ this.currentRound >>> 32)) * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkQuateLinBattleSevenGoResult(entryId=");
        sb.append(this.entryId);
        sb.append(", currentRound=");
        sb.append(this.currentRound);
        sb.append(", nextRound=");
        sb.append(this.nextRound);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives the same values as the mask constructor with n = 0.
     */
    public NetworkQuateLinBattleSevenGoResult() {
        this.entryId = -1L;
        this.currentRound = 0L;
        this.nextRound = 0L;
    }
}
