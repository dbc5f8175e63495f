/*
 * Holds an id, a name, a proportion, two minimum amounts and two permission flags, filled by
 * kotlinx serialization through the bitmask constructor. Absent numbers become 0, an absent name
 * becomes empty and absent flags become false. equals, hashCode and toString walk the fields in
 * declaration order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkRalveNo {
    public static final RalveNoCompanion Companion = new RalveNoCompanion();
    public final long id;
    public final String name;
    public final long proportion;
    public final long minTransferAmount;
    public final long minTradeAmount;

    /**
     * 사용자 전송 기능 허용 여부
     */
    public final boolean enableTransfer;

    /**
     * 환전 기능 허용 여부
     */
    public final boolean enableExchange;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkRalveNo(int seen, long id, String name, long proportion, long minTransferAmount,
            long minTradeAmount, boolean enableTransfer, boolean enableExchange) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkRalveNoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // This local serves only as the default for minTradeAmount further down.
        long zero = 0L;
        // Bits follow the field order: 1 id, 2 name, 4 proportion, 8 minTransferAmount, 0x10
        // minTradeAmount, 0x20 enableTransfer, 0x40 enableExchange.
        if ((seen & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        this.name = (seen & 2) == 0 ? "" : name;
        if ((seen & 4) == 0) {
            this.proportion = 0L;
        } else {
            this.proportion = proportion;
        }
        if ((seen & 8) == 0) {
            this.minTransferAmount = 0L;
        } else {
            this.minTransferAmount = minTransferAmount;
        }
        // The test is written the other way round from its neighbours but gives the same result:
        // the argument when bit 0x10 is set, otherwise 0.
        this.minTradeAmount = (seen & 0x10) != 0 ? minTradeAmount : zero;
        if ((seen & 0x20) == 0) {
            this.enableTransfer = false;
        } else {
            this.enableTransfer = enableTransfer;
        }
        if ((seen & 0x40) == 0) {
            this.enableExchange = false;
        } else {
            this.enableExchange = enableExchange;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkRalveNo)) {
            return false;
        }
        NetworkRalveNo other = (NetworkRalveNo) o;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (proportion != other.proportion) {
            return false;
        }
        if (minTransferAmount != other.minTransferAmount) {
            return false;
        }
        if (minTradeAmount != other.minTradeAmount) {
            return false;
        }
        if (enableTransfer != other.enableTransfer) {
            return false;
        }
        return enableExchange == other.enableExchange;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int k = ((name).hashCode() + ((int) (id ^ id >>> 32) * 31)) * 31;
        long proportion = this.proportion;
        long minTransferAmount = this.minTransferAmount;
        long minTradeAmount = this.minTradeAmount;
        int transfer = this.enableTransfer ? 1 : 0;
        // Each long is folded by XOR of its halves and each flag counts as 1 or 0, all chained
        // with multiplier 31 and wrapping on overflow.
        int i = ((((k + (int) (proportion ^ proportion >>> 32)) * 31
                + (int) (minTransferAmount ^ minTransferAmount >>> 32)) * 31
                + (int) (minTradeAmount >>> 32 ^ minTradeAmount)) * 31 + (transfer != 0 ? 1 : transfer)) * 31;
        int exchange = this.enableExchange ? 1 : 0;
        // Adds 1 when exchange is enabled and 0 otherwise, completing the chain.
        return i + (exchange == 0 ? exchange : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkRalveNo(id=").append(id).append(", name=").append(name)
                .append(", proportion=").append(proportion).append(", minTransferAmount=").append(minTransferAmount)
                .append(", minTradeAmount=").append(minTradeAmount).append(", enableTransfer=").append(enableTransfer)
                .append(", enableExchange=").append(enableExchange).append(")").toString();
    }
}
