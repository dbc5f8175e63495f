/*
 * Pairs a billing record with an order record. Both constructors fall back to fresh default
 * objects, the serialization one for each missing bit of seen0. Equality and hashing delegate to
 * the two nested records.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class MyOrderDetail {
    /**
     * Bit 1 is billingInfo and bit 2 orderInfo; seen0 = 2 keeps the given orderInfo and builds a
     * new BillingInfo.
     */
    public MyOrderDetail(int seen0, BillingInfo billingInfo, NetworkOrderInfo orderInfo) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsMyOrderDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.billingInfo = (seen0 & 1) == 0 ? new BillingInfo() : billingInfo;
        if ((seen0 & 2) == 0) {
            this.orderInfo = new NetworkOrderInfo();
        } else {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * 결제정보
     */
    public final BillingInfo billingInfo;

    /**
     * 주문정보
     */
    public final NetworkOrderInfo orderInfo;

    public static final NetworkGoodsMyOrderDetailCompanion Companion = new NetworkGoodsMyOrderDetailCompanion();

    public MyOrderDetail() {
        // The default BillingInfo stamps the current time into expireTime, so two default details
        // made at different moments compare unequal.
        this.billingInfo = new BillingInfo();
        this.orderInfo = new NetworkOrderInfo();
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyOrderDetail)) {
            return false;
        }
        MyOrderDetail detail = (MyOrderDetail) other;
        if (!Intrinsics.areEqual(billingInfo, detail.billingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderInfo, detail.orderInfo)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Returns billingInfo's hash times 31 plus orderInfo's hash, in the same order equals
        // checks them.
        int result = billingInfo.hashCode() * 31;
        return orderInfo.hashCode() + result;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "NetworkGoodsMyOrderDetail(billingInfo=" + billingInfo + ", orderInfo=" + orderInfo + ")";
    }
}
