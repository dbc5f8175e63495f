/*
 * Groups account info, delivery region info, two refund objects, a SubtractionRefund and a
 * required return delivery fee into one decoded object. The no-argument constructor builds every
 * nested object fresh and sets the fee to 0. The decoding constructor does the same, but only for
 * fields whose seen bit is clear. equals, hashCode and toString cover all six fields.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsReturnInformation {

    public static final NetworkGoodsReturnInformationCompanion Companion = new NetworkGoodsReturnInformationCompanion();
    public final NetworkAccountInfo accountInfo;
    public final NetworkERCDeliveryRegionInfo ercDeliveryRegionInfo;
    public final NormalRefundInfo normalRefundInfo;
    public final NetworkRefundInfo refundInfo;
    public final long requiredReturnDeliveryFee;
    public final SubtractionRefund subtractionRefund;

    /**
     * Each call builds new nested objects, so two default instances share no nested instance.
     */
    public NetworkGoodsReturnInformation() {
        this.accountInfo = new NetworkAccountInfo();
        this.ercDeliveryRegionInfo = new NetworkERCDeliveryRegionInfo();
        this.normalRefundInfo = new NormalRefundInfo();
        this.requiredReturnDeliveryFee = 0L;
        this.refundInfo = new NetworkRefundInfo();
        this.subtractionRefund = new SubtractionRefund();
    }

    /**
     * The seen bits follow the argument order rather than the field list: 1 accountInfo, 2
     * ercDeliveryRegionInfo, 4 normalRefundInfo, 8 requiredReturnDeliveryFee, 16 refundInfo, 32
     * subtractionRefund. For example, seen 9 keeps accountInfo and the fee and builds fresh
     * defaults for the other four.
     */
    public NetworkGoodsReturnInformation(int seen, NetworkAccountInfo accountInfo,
            NetworkERCDeliveryRegionInfo ercDeliveryRegionInfo, NormalRefundInfo normalRefundInfo,
            long requiredReturnDeliveryFee, NetworkRefundInfo refundInfo, SubtractionRefund subtractionRefund) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsReturnInformationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accountInfo = (seen & 1) == 0 ? new NetworkAccountInfo() : accountInfo;
        this.ercDeliveryRegionInfo = (seen & 2) == 0 ? new NetworkERCDeliveryRegionInfo() : ercDeliveryRegionInfo;
        this.normalRefundInfo = (seen & 4) == 0 ? new NormalRefundInfo() : normalRefundInfo;
        // An absent fee is stored as 0, matching the no-argument constructor.
        this.requiredReturnDeliveryFee = (seen & 8) == 0 ? 0L : requiredReturnDeliveryFee;
        this.refundInfo = (seen & 16) == 0 ? new NetworkRefundInfo() : refundInfo;
        this.subtractionRefund = (seen & 32) == 0 ? new SubtractionRefund() : subtractionRefund;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkGoodsReturnInformation)) {
            return false;
        }
        NetworkGoodsReturnInformation that = (NetworkGoodsReturnInformation) other;
        // Nested objects are compared with Intrinsics.areEqual, which defers to their own equals.
        // The fee is compared with ==.
        if (!Intrinsics.areEqual(this.accountInfo, that.accountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ercDeliveryRegionInfo, that.ercDeliveryRegionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalRefundInfo, that.normalRefundInfo)) {
            return false;
        }
        if (this.requiredReturnDeliveryFee != that.requiredReturnDeliveryFee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundInfo, that.refundInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtractionRefund, that.subtractionRefund)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, in the same order as the decoding bits. The
        // fee is folded to an int by xoring its upper and lower halves, so a fee of 3000 folds to
        // 3000.
        int result = accountInfo.hashCode() * 31;
        result = (ercDeliveryRegionInfo.hashCode() + result) * 31;
        result = (normalRefundInfo.hashCode() + result) * 31;
        long fee = this.requiredReturnDeliveryFee;
        result = (refundInfo.hashCode() + (result + (int) (fee ^ fee >>> 32)) * 31) * 31;
        return subtractionRefund.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text by appending each field in turn. Nested objects contribute their own
        // toString output.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NetworkGoodsReturnInformation(accountInfo=");
        stringBuilder.append(this.accountInfo);
        stringBuilder.append(", ercDeliveryRegionInfo=");
        stringBuilder.append(this.ercDeliveryRegionInfo);
        stringBuilder.append(", normalRefundInfo=");
        stringBuilder.append(this.normalRefundInfo);
        stringBuilder.append(", requiredReturnDeliveryFee=");
        stringBuilder.append(this.requiredReturnDeliveryFee);
        stringBuilder.append(", refundInfo=");
        stringBuilder.append(this.refundInfo);
        stringBuilder.append(", subtractionRefund=");
        stringBuilder.append(this.subtractionRefund);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
