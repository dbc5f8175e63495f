package app.goods;

import app.compat.internal.ComposeUtils;
import app.ui.compose6.HashCodes;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import java.util.List;
import app.model.DeliveryInfo;
import util.ErrorRaiser;

/**
 * Order detail as a value object: equals and hashCode both cover all thirteen fields, so a new
 * field must be added to both.
 */
public final class MyOrderDetail {
    public final String id;
    public final String orderNumber;
    public final DateTime orderDate;
    public final boolean canOrderCancel;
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
     * Reference parameters are null-checked before any field is set. The totals are stored as
     * given, and nothing checks that they agree, for example that totalOrderPrice matches price
     * plus fee minus discount.
     */
    public MyOrderDetail(String id, String orderNumber, DateTime orderDate, boolean canOrderCancel, List goodsOrderItems, PaymentOption paymentOption, long totalPrice, long totalDeliveryFee, long totalDiscountAmount, long totalRefundPrice, long totalOrderPrice, DeliveryInfo deliveryInfo, boolean canModifyDeliveryInfo) {
        super();
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(orderNumber, "orderNumber");
        AddressFormKt.checkParameterNotNull(orderDate, "orderDate");
        AddressFormKt.checkParameterNotNull(goodsOrderItems, "goodsOrderItems");
        AddressFormKt.checkParameterNotNull(paymentOption, "paymentOption");
        AddressFormKt.checkParameterNotNull(deliveryInfo, "deliveryInfo");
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

    /**
     * Fields are compared in declaration order. Primitives use != and objects use safeEquals, so
     * goodsOrderItems and deliveryInfo decide equality through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyOrderDetail)) {
            return false;
        }
        MyOrderDetail myOrderDetail = (MyOrderDetail) other;
        if (!AddressFormKt.safeEquals(id, myOrderDetail.id)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(orderNumber, myOrderDetail.orderNumber)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(orderDate, myOrderDetail.orderDate)) {
            return false;
        }
        if (canOrderCancel != myOrderDetail.canOrderCancel) {
            return false;
        }
        if (!AddressFormKt.safeEquals(goodsOrderItems, myOrderDetail.goodsOrderItems)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(paymentOption, myOrderDetail.paymentOption)) {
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
        if (!AddressFormKt.safeEquals(deliveryInfo, myOrderDetail.deliveryInfo)) {
            return false;
        }
        if (canModifyDeliveryInfo != myOrderDetail.canModifyDeliveryInfo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold. Int overflow wraps silently, which is expected and
        // harmless here.
        int result = id.hashCode() * 31;
        result = ComposeUtils.hashStringCombine(orderNumber, result, 31);
        result = HashCodes.combineObjectHash(orderDate, result, 31);
        result = (result + (canOrderCancel ? 1 : 0)) * 31;
        result = ErrorRaiser.hashListCombine(goodsOrderItems, result, 31);
        // The paymentOption step already multiplies by 31, so totalPrice is only added. From there
        // on, each step multiplies first and then adds.
        result = (paymentOption.hashCode() + result) * 31;
        result = result + Long.hashCode(totalPrice);
        result = result * 31 + Long.hashCode(totalDeliveryFee);
        result = result * 31 + Long.hashCode(totalDiscountAmount);
        result = result * 31 + Long.hashCode(totalRefundPrice);
        result = result * 31 + Long.hashCode(totalOrderPrice);
        // deliveryInfo is folded in and multiplied once more, so the last boolean is added without
        // a multiply.
        result = (deliveryInfo.hashCode() + result * 31) * 31;
        return result + (canModifyDeliveryInfo ? 1 : 0);
    }

    /**
     * The output starts with "GoodsMyOrderDetail(" rather than the class name, so log searches
     * need that prefix.
     */
    @Override
    public final String toString() {
        return ComposeUtils.finishToString(new StringBuilder("GoodsMyOrderDetail(id=").append(id).append(", orderNumber=").append(orderNumber)
                .append(", orderDate=").append(orderDate).append(", canOrderCancel=").append(canOrderCancel).append(", goodsOrderItems=")
                .append(goodsOrderItems).append(", paymentOption=").append(paymentOption).append(", totalPrice=").append(totalPrice)
                .append(", totalDeliveryFee=").append(totalDeliveryFee).append(", totalDiscountAmount=").append(totalDiscountAmount)
                .append(", totalRefundPrice=").append(totalRefundPrice).append(", totalOrderPrice=").append(totalOrderPrice)
                .append(", deliveryInfo=").append(deliveryInfo).append(", canModifyDeliveryInfo="), canModifyDeliveryInfo, ")");
    }
}
