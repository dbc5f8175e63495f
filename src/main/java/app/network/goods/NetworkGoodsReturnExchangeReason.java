/*
 * Holds one decoded reason entry: an id, its reason text and a flag named isSellerReason. Absent
 * fields get fallbacks, and equality, hashing and the text form are value-based.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsReturnExchangeReason {

    public static final NetworkGoodsReturnExchangeReasonCompanion Companion = new NetworkGoodsReturnExchangeReasonCompanion();
    public final long id;
    public final String reason;
    public final boolean isSellerReason;

    /**
     * The seen bits are 1 id, 2 reason, 4 isSellerReason. A clear bit stores -1, an empty string
     * or false. For example, seen 3 keeps id and reason and sets the flag to false.
     */
    public NetworkGoodsReturnExchangeReason(int seen, long id, String reason, boolean isSellerReason) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, GoodsReturnExchangeReasonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? -1L : id;
        if ((seen & 2) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
        if ((seen & 4) == 0) {
            this.isSellerReason = false;
        } else {
            this.isSellerReason = isSellerReason;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkGoodsReturnExchangeReason)) {
            return false;
        }
        NetworkGoodsReturnExchangeReason that = (NetworkGoodsReturnExchangeReason) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return this.isSellerReason == that.isSellerReason;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Chains id, reason and the flag using the multiplier 31. The flag adds 1 or 0, and an id
        // of -1 folds to 0. For reason "a" with id -1 and the flag true, the hash is (97 + 0) * 31
        // + 1 = 3008.
        int result = ((reason).hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        int sellerReason = this.isSellerReason ? 1 : 0;
        return result + (sellerReason != 0 ? 1 : sellerReason);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkGoodsReturnExchangeReason(id=")
                .append(this.id).append(", reason=").append(this.reason)
                .append(", isSellerReason=").append(this.isSellerReason).append(")").toString();
    }
}
