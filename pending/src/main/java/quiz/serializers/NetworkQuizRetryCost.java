/*
 * Retry cost value made of a cost type, a currency id and an amount, compared and hashed on all
 * three. The no-argument constructor and the mask constructor with no bits set give equal objects:
 * Free, currency id -1 and amount 0.
 */
package quiz.serializers;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQuizRetryCost {
    public static final NetworkQuizRetryCostCompanion Companion = new NetworkQuizRetryCostCompanion();
    public final CostType costType;
    public final long currencyId;
    public final long amount;

    public NetworkQuizRetryCost() {
        CostType costType = CostType.Free;
        this.costType = costType;
        this.currencyId = -1L;
        this.amount = 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkQuizRetryCost)) return false;

        NetworkQuizRetryCost other = (NetworkQuizRetryCost) o;
        return this.costType == other.costType &&
                this.currencyId == other.currencyId &&
                this.amount == other.amount;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is the identity hash inherited from Object, so the value can differ
        // between runs of the program even for equal objects.
        int result = costType.hashCode();
        result = 31 * result + Long.hashCode(currencyId);
        result = 31 * result + Long.hashCode(amount);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkQuizRetryCost(costType=" + costType +
                ", currencyId=" + currencyId +
                ", amount=" + amount + ")";
    }

    /**
     * Bits follow parameter order: 1 is costType, 2 is currencyId and 4 is amount. For example,
     * mask 4 keeps only amount, so the result is Free with currency id -1 and the given amount.
     */
    public NetworkQuizRetryCost(int mask, CostType costType, long currencyId, long amount) {
        if ((mask & 0) != 0) {
            com.bumptech.glide.e_2.V0(mask, 0, NetworkQuizRetryCostSerializer.descriptor);
            throw null;
        }
        this.costType = (mask & 1) == 0 ? CostType.Free : costType;
        this.currencyId = (mask & 2) == 0 ? -1L : currencyId;
        this.amount = (mask & 4) == 0 ? 0L : amount;
    }
}
