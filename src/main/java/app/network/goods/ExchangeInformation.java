/*
 * Groups an account record, a delivery-region record and an exchange delivery fee. An instance is
 * created either empty by the no-arg constructor or from a presence mask by the serialization
 * constructor. Both paths create fresh nested default objects for each instance, so no two
 * instances share a default object. Equality and hashing delegate to the nested records' own
 * equals and hashCode.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ExchangeInformation {
    /**
     * Bit 1 is accountInfo, bit 2 ercDeliveryRegionInfo and bit 4 the fee; seen0 = 4 keeps only
     * the fee and builds both nested records with their no-arg constructors.
     */
    public ExchangeInformation(int seen0, NetworkAccountInfo accountInfo, NetworkERCDeliveryRegionInfo ercDeliveryRegionInfo, long requiredExchangeDeliveryFee) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsExchangeInformationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accountInfo = (seen0 & 1) == 0 ? new NetworkAccountInfo() : accountInfo;
        this.ercDeliveryRegionInfo = (seen0 & 2) == 0 ? new NetworkERCDeliveryRegionInfo() : ercDeliveryRegionInfo;
        this.requiredExchangeDeliveryFee = (seen0 & 4) == 0 ? 0L : requiredExchangeDeliveryFee;
    }

    public final NetworkAccountInfo accountInfo;
    public final NetworkERCDeliveryRegionInfo ercDeliveryRegionInfo;
    public final long requiredExchangeDeliveryFee;

    public static final ExchangeInformationCompanion Companion = new ExchangeInformationCompanion();

    public ExchangeInformation() {
        this.accountInfo = new NetworkAccountInfo();
        this.ercDeliveryRegionInfo = new NetworkERCDeliveryRegionInfo();
        this.requiredExchangeDeliveryFee = 0L;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExchangeInformation)) {
            return false;
        }
        ExchangeInformation information = (ExchangeInformation) other;
        if (!Intrinsics.areEqual(accountInfo, information.accountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(ercDeliveryRegionInfo, information.ercDeliveryRegionInfo)) {
            return false;
        }
        return requiredExchangeDeliveryFee == information.requiredExchangeDeliveryFee;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash starts from accountInfo, mixes in the region record, then adds the fee folded
        // to an int by XORing its high and low 32 bits; a fee of 3000 folds to 3000 because its
        // high half is zero.
        int result = accountInfo.hashCode() * 31;
        result = (ercDeliveryRegionInfo.hashCode() + result) * 31;
        long fee = this.requiredExchangeDeliveryFee;
        return result + (int) (fee ^ fee >>> 32);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkGoodsExchangeInformation(accountInfo=").append(accountInfo)
                .append(", ercDeliveryRegionInfo=").append(ercDeliveryRegionInfo).append(", requiredExchangeDeliveryFee=").append(requiredExchangeDeliveryFee).append(")").toString();
    }
}
