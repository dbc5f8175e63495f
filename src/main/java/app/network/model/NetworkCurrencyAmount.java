/*
 * Immutable pair of a long amount and a long currency id. Two constructors agree on defaults: the
 * no-argument one sets both to 0, and the mask one sets each to 0 unless its bit is set. equals,
 * hashCode and toString use both fields.
 */
package app.network.model;

@kotlinx.serialization.Serializable
public final class NetworkCurrencyAmount {

    public static final NetworkCurrencyAmountCompanion Companion = new NetworkCurrencyAmountCompanion();
    public final long amount;
    public final long currencyId;

    public NetworkCurrencyAmount() {
        this.amount = 0;
        this.currencyId = 0;
    }

    public NetworkCurrencyAmount(int __index_bit0, long amount, long currencyId) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkCurrencyAmountSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 governs amount and bit 2 currencyId. Mask 2 with arguments 500 and 3 gives amount
        // 0 and currencyId 3.
        if ((__index_bit0 & (1)) == 0) {
            this.amount = 0;
        } else {
            this.amount = amount;
        }
        if ((__index_bit0 & (2)) == 0) {
            this.currencyId = 0;
        } else {
            this.currencyId = currencyId;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCurrencyAmount)) return false;
        NetworkCurrencyAmount that = (NetworkCurrencyAmount) other;
        if (this.amount != that.amount) return false;
        if (this.currencyId != that.currencyId) return false;
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds each long to an int and the pair combines as
        // 31*h(amount)+h(currencyId), so amount 1 with currencyId 0 hashes to 31.
        int result = Long.hashCode(this.amount);
        result = 31 * result + Long.hashCode(this.currencyId);
        return result;
    }

    public final String toString() {
        return "NetworkCurrencyAmount(amount=" + this.amount + ", currencyId=" + this.currencyId + ")";
    }
}
