/*
 * Request body for a vote, holding three longs (celebId, amount and currencyId) with a kotlinx
 * serialization companion. Equality, hashing and text all use all three fields.
 */
package app.galnenor.vote;

public final class RequestGalnenorVote {
    public static final RequestGalnenorVoteCompanion Companion = new RequestGalnenorVoteCompanion();
    public final long amount;
    public final long celebId;
    public final long currencyId;

    // Used by the generated serializer; all three fields are required.
    public RequestGalnenorVote(int seen1, long celebId, long amount, long currencyId) {
        // seen1 has one bit per field, and 7 has all three bits set: seen1 = 5 (binary 101) leaves
        // 5 after masking, not 7, so the missing-field exception is raised.
        if (7 != (seen1 & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 7, RequestGalnenorVoteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.celebId = celebId;
        this.amount = amount;
        this.currencyId = currencyId;
    }

    /**
     * Direct constructor for code that builds a request itself; it checks no field mask.
     */
    public RequestGalnenorVote(long celebId, long amount, long currencyId) {
        this.celebId = celebId;
        this.amount = amount;
        this.currencyId = currencyId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RequestGalnenorVote))
            return false;
        RequestGalnenorVote o = (RequestGalnenorVote) other;
        if ((this.celebId != o.celebId))
            return false;
        if ((this.amount != o.amount))
            return false;
        return this.currencyId == o.currencyId;
    }
    
    @Override
    public int hashCode() {
        long value = this.celebId;
        // Hash with multiplier 31 over the folded longs: celebId 1, amount 2 and currencyId 3 give
        // (1*31+2)*31+3 = 1026.
        int result = ((int) (value ^ (value >>> 32)));
        value = this.amount;
        result = result * 31 + ((int) (value ^ (value >>> 32)));
        value = this.currencyId;
        result = result * 31 + ((int) (value ^ (value >>> 32)));
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return new StringBuilder("RequestGalnenorVote(celebId=").append(this.celebId).append(", amount=").append(this.amount)
                .append(", currencyId=").append(this.currencyId).append(")").toString();
    }
}
