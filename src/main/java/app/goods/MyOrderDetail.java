/*
 * Immutable snapshot of one placed order: identifiers, order time, cancel and delivery-edit
 * permissions, the ordered items, the payment option, five money totals and delivery info. All
 * thirteen fields are compared in equals and folded into hashCode, and toString lists them all.
 * Nothing here derives one total from another; each is stored as passed.
 */
package app.goods;

import kotlinx.datetime.Instant;
import java.util.List;
import app.model.DeliveryInfo;
import app.model.PaymentOption;

public final class MyOrderDetail {
    public final String id;
    public final String orderNumber;
    public final Instant orderDate;
    public final boolean canOrderCancel;
    /**
     * Raw List with no fixed element type; equals compares it through areEqual, and so by
     * List.equals.
     */
    public final List goodsOrderItems;
    public final PaymentOption paymentOption;
    public final long totalPrice;
    public final long totalDeliveryFee;
    public final long totalDiscountAmount;
    public final long totalRefundPrice;
    public final long totalOrderPrice;
    public final DeliveryInfo deliveryInfo;
    public final boolean canModifyDeliveryInfo;

    /**
     * Six object parameters are null-checked below. The seven long and boolean values accept
     * anything, so the totals are checked for neither sign nor sum.
     */
    public MyOrderDetail(String id, String orderNumber, Instant orderDate, boolean canOrderCancel, List goodsOrderItems, PaymentOption paymentOption, long totalPrice, long totalDeliveryFee, long totalDiscountAmount, long totalRefundPrice, long totalOrderPrice, DeliveryInfo deliveryInfo, boolean canModifyDeliveryInfo) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderDate, "orderDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsOrderItems, "goodsOrderItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        // Each check throws before any field is assigned, so the fields are set only after all six
        // objects have passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryInfo");
        this.id = id;
        this.orderNumber = orderNumber;
        this.orderDate = orderDate;
        this.canOrderCancel = canOrderCancel;
        this.goodsOrderItems = goodsOrderItems;
        this.paymentOption = paymentOption;
        this.totalPrice = totalPrice;
        this.totalDeliveryFee = totalDeliveryFee;
        this.totalDiscountAmount = totalDiscountAmount;
        this.totalRefundPrice = totalRefundPrice;
        this.totalOrderPrice = totalOrderPrice;
        this.deliveryInfo = deliveryInfo;
        this.canModifyDeliveryInfo = canModifyDeliveryInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyOrderDetail)) {
            return false;
        }
        MyOrderDetail myOrderDetail = (MyOrderDetail) other;
        // The strings, the Instant, the item list, paymentOption and deliveryInfo compare through
        // their own equals; the flags and totals compare as primitives.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, myOrderDetail.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(orderNumber, myOrderDetail.orderNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(orderDate, myOrderDetail.orderDate)) {
            return false;
        }
        if (canOrderCancel != myOrderDetail.canOrderCancel) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goodsOrderItems, myOrderDetail.goodsOrderItems)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paymentOption, myOrderDetail.paymentOption)) {
            return false;
        }
        if (totalPrice != myOrderDetail.totalPrice) {
            return false;
        }
        if (totalDeliveryFee != myOrderDetail.totalDeliveryFee) {
            return false;
        }
        if (totalDiscountAmount != myOrderDetail.totalDiscountAmount) {
            return false;
        }
        if (totalRefundPrice != myOrderDetail.totalRefundPrice) {
            return false;
        }
        if (totalOrderPrice != myOrderDetail.totalOrderPrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deliveryInfo, myOrderDetail.deliveryInfo)) {
            return false;
        }
        if (canModifyDeliveryInfo != myOrderDetail.canModifyDeliveryInfo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the thirteen compared fields enters the hash, so equal details hash alike.
        // Objects.hashCode on orderNumber, orderDate and goodsOrderItems behaves like a direct
        // hashCode call, since the constructor rejects null for them.
        int result = id.hashCode() * 31;
        result = (java.util.Objects.hashCode(orderNumber) + result) * 31;
        result = (java.util.Objects.hashCode(orderDate) + result) * 31;
        result = (result + (canOrderCancel ? 1 : 0)) * 31;
        result = (java.util.Objects.hashCode(goodsOrderItems) + result) * 31;
        result = (paymentOption.hashCode() + result) * 31;
        // The five totals go through Long.hashCode, which folds both 32-bit halves, so amounts
        // beyond the int range still change the hash.
        result = result + Long.hashCode(totalPrice);
        result = result * 31 + Long.hashCode(totalDeliveryFee);
        result = result * 31 + Long.hashCode(totalDiscountAmount);
        result = result * 31 + Long.hashCode(totalRefundPrice);
        result = result * 31 + Long.hashCode(totalOrderPrice);
        // deliveryInfo is hashed directly; its hash, like that of paymentOption, comes from the
        // app.model type's own hashCode.
        result = (deliveryInfo.hashCode() + result * 31) * 31;
        return result + (canModifyDeliveryInfo ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed form lists every field in declaration order, including the whole item list
        // and the delivery info.
        return new StringBuilder("GoodsMyOrderDetail(id=").append(id).append(", orderNumber=").append(orderNumber)
                .append(", orderDate=").append(orderDate).append(", canOrderCancel=").append(canOrderCancel).append(", goodsOrderItems=")
                .append(goodsOrderItems).append(", paymentOption=").append(paymentOption).append(", totalPrice=").append(totalPrice)
                .append(", totalDeliveryFee=").append(totalDeliveryFee).append(", totalDiscountAmount=").append(totalDiscountAmount)
                .append(", totalRefundPrice=").append(totalRefundPrice).append(", totalOrderPrice=").append(totalOrderPrice)
                .append(", deliveryInfo=").append(deliveryInfo).append(", canModifyDeliveryInfo=").append(canModifyDeliveryInfo).append(")").toString();
    }
}
