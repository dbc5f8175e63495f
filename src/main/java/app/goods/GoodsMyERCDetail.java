/*
 * Immutable detail record for one ERC request: the item and option ordered, its ErcState, reason
 * texts, attached image URLs, a set of long money amounts, payment option and type, and delivery
 * and tracking data. The constructor rejects null for every reference parameter and leaves the
 * longs and booleans unchecked. equals, hashCode and toString all cover the twenty-seven fields in
 * declaration order, so a field added to the class must be added to all three to keep them
 * consistent.
 */
package app.goods;

import app.model.DeliveryInfo;
import app.model.PaymentOption;
import app.network.goods.ErcState;
import app.model.PaymentType;
import java.util.List;

public final class GoodsMyERCDetail {
    public final String id;
    public final String goodsImageUrl;
    /**
     * ercState has the imported app.network.goods.ErcState type, which by Java's rules takes
     * precedence over any same-named type in this package.
     */
    public final ErcState ercState;
    public final String goodsName;
    public final String optionName;
    /**
     * The nine long amounts (goodsPrice, orderCount, refundPrice, and price through
     * totalRefundPrice) accept any value, negative included, and no relation between them is
     * checked here.
     */
    public final long goodsPrice;
    public final long orderCount;
    public final String orderNumber;
    public final String reason;
    public final String reasonDetail;
    public final long refundPrice;
    public final String rejectReason;
    /**
     * The list reference is stored as passed, so later changes made through that same list change
     * this object's equals, hashCode and toString results.
     */
    public final List<String> imageUrls;
    public final boolean canErcCancel;
    public final String refundAccountInfo;
    public final long price;
    public final long initialDeliveryFee;
    public final long totalDeductionAmount;
    public final long initialDeliveryDeductionAmount;
    public final long returnDeliveryDeductionAmount;
    public final long totalRefundPrice;
    /**
     * equals compares paymentOption and paymentType by reference, not with equals, so two details
     * match only when they hold the very same instances.
     */
    public final PaymentOption paymentOption;
    public final PaymentType paymentType;
    /**
     * hasDeliveryInfo is stored independently of deliveryInfo, which is required non-null either
     * way; nothing here ties the flag to that object's content.
     */
    public final boolean hasDeliveryInfo;
    public final String deliveryName;
    public final DeliveryInfo deliveryInfo;
    public final TrackingInfo trackingInfo;

    /**
     * Every null check runs before any assignment, so a rejected argument leaves no partly filled
     * object.
     */
    public GoodsMyERCDetail(String id, String goodsImageUrl, ErcState ercState, String goodsName, String optionName, long goodsPrice, long orderCount, String orderNumber, String reason, String reasonDetail, long refundPrice, String rejectReason, List<String> imageUrls, boolean canErcCancel, String refundAccountInfo, long price, long initialDeliveryFee, long totalDeductionAmount, long initialDeliveryDeductionAmount, long returnDeliveryDeductionAmount, long totalRefundPrice, PaymentOption paymentOption, PaymentType paymentType, boolean hasDeliveryInfo, String deliveryName, DeliveryInfo deliveryInfo, TrackingInfo trackingInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsImageUrl, "goodsImageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ercState, "ercState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsName, "goodsName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionName, "optionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasonDetail, "reasonDetail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rejectReason, "rejectReason");
        // imageUrls must be non-null but may be empty; the check says nothing about its elements.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundAccountInfo, "refundAccountInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryName, "deliveryName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        this.id = id;
        this.goodsImageUrl = goodsImageUrl;
        this.ercState = ercState;
        this.goodsName = goodsName;
        this.optionName = optionName;
        this.goodsPrice = goodsPrice;
        this.orderCount = orderCount;
        this.orderNumber = orderNumber;
        this.reason = reason;
        this.reasonDetail = reasonDetail;
        this.refundPrice = refundPrice;
        this.rejectReason = rejectReason;
        this.imageUrls = imageUrls;
        this.canErcCancel = canErcCancel;
        this.refundAccountInfo = refundAccountInfo;
        this.price = price;
        this.initialDeliveryFee = initialDeliveryFee;
        this.totalDeductionAmount = totalDeductionAmount;
        this.initialDeliveryDeductionAmount = initialDeliveryDeductionAmount;
        this.returnDeliveryDeductionAmount = returnDeliveryDeductionAmount;
        this.totalRefundPrice = totalRefundPrice;
        this.paymentOption = paymentOption;
        this.paymentType = paymentType;
        this.hasDeliveryInfo = hasDeliveryInfo;
        this.deliveryName = deliveryName;
        this.deliveryInfo = deliveryInfo;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Walks the fields in declaration order and returns false at the first difference; strings,
     * the list and nested objects use their equals, numbers and flags compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyERCDetail)) {
            return false;
        }
        GoodsMyERCDetail goodsMyERCDetail = (GoodsMyERCDetail) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, goodsMyERCDetail.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsImageUrl, goodsMyERCDetail.goodsImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ercState, goodsMyERCDetail.ercState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsName, goodsMyERCDetail.goodsName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionName, goodsMyERCDetail.optionName)) {
            return false;
        }
        if (this.goodsPrice != goodsMyERCDetail.goodsPrice) {
            return false;
        }
        if (this.orderCount != goodsMyERCDetail.orderCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderNumber, goodsMyERCDetail.orderNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, goodsMyERCDetail.reason)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reasonDetail, goodsMyERCDetail.reasonDetail)) {
            return false;
        }
        if (this.refundPrice != goodsMyERCDetail.refundPrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rejectReason, goodsMyERCDetail.rejectReason)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrls, goodsMyERCDetail.imageUrls)) {
            return false;
        }
        if (this.canErcCancel != goodsMyERCDetail.canErcCancel) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refundAccountInfo, goodsMyERCDetail.refundAccountInfo)) {
            return false;
        }
        if (this.price != goodsMyERCDetail.price) {
            return false;
        }
        if (this.initialDeliveryFee != goodsMyERCDetail.initialDeliveryFee) {
            return false;
        }
        if (this.totalDeductionAmount != goodsMyERCDetail.totalDeductionAmount) {
            return false;
        }
        if (this.initialDeliveryDeductionAmount != goodsMyERCDetail.initialDeliveryDeductionAmount) {
            return false;
        }
        if (this.returnDeliveryDeductionAmount != goodsMyERCDetail.returnDeliveryDeductionAmount) {
            return false;
        }
        if (this.totalRefundPrice != goodsMyERCDetail.totalRefundPrice) {
            return false;
        }
        // Identity comparison, unlike the areEqual checks around it; paymentType below is compared
        // the same way.
        if (this.paymentOption != goodsMyERCDetail.paymentOption) {
            return false;
        }
        if (this.paymentType != goodsMyERCDetail.paymentType) {
            return false;
        }
        if (this.hasDeliveryInfo != goodsMyERCDetail.hasDeliveryInfo) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryName, goodsMyERCDetail.deliveryName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryInfo, goodsMyERCDetail.deliveryInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackingInfo, goodsMyERCDetail.trackingInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Factor-31 chain over all twenty-seven fields in declaration order, with some steps merged
     * into one expression; it must keep using only the fields equals compares.
     */
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (java.util.Objects.hashCode(this.goodsImageUrl) + hash) * 31;
        hash = (this.ercState.hashCode() + hash) * 31;
        hash = (java.util.Objects.hashCode(this.goodsName) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.optionName) + hash) * 31;
        // Folds goodsPrice, then orderCount, each long reduced by XOR of its high and low halves,
        // then adds orderNumber; for example orderCount 3 folds to 3 because its high half is 0.
        hash = (java.util.Objects.hashCode(this.orderNumber) + ((hash + (int) (this.goodsPrice ^ this.goodsPrice >>> 32)) * 31
                + (int) (this.orderCount ^ this.orderCount >>> 32)) * 31) * 31;
        hash = (java.util.Objects.hashCode(this.reason) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.reasonDetail) + hash) * 31;
        // refundPrice is folded into the running value before rejectReason's hash is added,
        // matching declaration order.
        hash = (java.util.Objects.hashCode(this.rejectReason) + (hash + (int) (this.refundPrice ^ this.refundPrice >>> 32)) * 31) * 31;
        hash = (java.util.Objects.hashCode(this.imageUrls) + hash) * 31;
        hash = (hash + (this.canErcCancel ? 1 : 0)) * 31;
        hash = (java.util.Objects.hashCode(this.refundAccountInfo) + hash) * 31;
        // Folds the six amounts from price to totalRefundPrice in declaration order, then adds
        // paymentOption's hash; XOR is symmetric, so totalRefundPrice >>> 32 ^ totalRefundPrice
        // gives the same int as the other folds' form.
        hash = (this.paymentOption.hashCode() + ((((((hash + (int) (this.price ^ this.price >>> 32)) * 31
                + (int) (this.initialDeliveryFee ^ this.initialDeliveryFee >>> 32)) * 31
                + (int) (this.totalDeductionAmount ^ this.totalDeductionAmount >>> 32)) * 31
                + (int) (this.initialDeliveryDeductionAmount ^ this.initialDeliveryDeductionAmount >>> 32)) * 31
                + (int) (this.returnDeliveryDeductionAmount ^ this.returnDeliveryDeductionAmount >>> 32)) * 31
                + (int) (this.totalRefundPrice >>> 32 ^ this.totalRefundPrice)) * 31) * 31;
        hash = (this.paymentType.hashCode() + hash) * 31;
        // hasDeliveryInfo adds 1 when true and 0 when false, like canErcCancel above.
        hash = (hash + (this.hasDeliveryInfo ? 1 : 0)) * 31;
        hash = (java.util.Objects.hashCode(this.deliveryName) + hash) * 31;
        hash = (this.deliveryInfo.hashCode() + hash) * 31;
        // trackingInfo is added last without a further multiply, ending the chain.
        return this.trackingInfo.hashCode() + hash;
    }

    public String toString() {
        // Lists every field as name=value in declaration order; nested objects and the image list
        // appear through their own toString.
        return "GoodsMyERCDetail(id=" + this.id + ", goodsImageUrl=" + this.goodsImageUrl + ", ercState=" + this.ercState + ", goodsName=" + this.goodsName + ", optionName=" + this.optionName + ", goodsPrice=" + this.goodsPrice + ", orderCount=" + this.orderCount + ", orderNumber=" + this.orderNumber + ", reason=" + this.reason + ", reasonDetail=" + this.reasonDetail + ", refundPrice=" + this.refundPrice + ", rejectReason=" + this.rejectReason + ", imageUrls=" + this.imageUrls + ", canErcCancel=" + this.canErcCancel + ", refundAccountInfo=" + this.refundAccountInfo + ", price=" + this.price + ", initialDeliveryFee=" + this.initialDeliveryFee + ", totalDeductionAmount=" + this.totalDeductionAmount + ", initialDeliveryDeductionAmount=" + this.initialDeliveryDeductionAmount + ", returnDeliveryDeductionAmount=" + this.returnDeliveryDeductionAmount + ", totalRefundPrice=" + this.totalRefundPrice + ", paymentOption=" + this.paymentOption + ", paymentType=" + this.paymentType + ", hasDeliveryInfo=" + this.hasDeliveryInfo + ", deliveryName=" + this.deliveryName + ", deliveryInfo=" + this.deliveryInfo + ", trackingInfo=" + this.trackingInfo + ")";
    }
}
