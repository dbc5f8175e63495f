/*
 * Holds one ordered goods line: amounts, names, an id, a state and a list of tracking entries,
 * filled by the serialization constructor from a nine-bit presence mask. childSerializers lines up
 * with the nine fields by position, and its only non-null slot is the one for trackingInfos.
 * equals compares every field, and hashCode and toString follow the same declaration order.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class MyOrderItem {
    /**
     * Index 8 is trackingInfos, which wraps TrackingInfoSerializer in ArrayListSerializer; the
     * other eight slots stay null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(TrackingInfoSerializer.INSTANCE)};

    /**
     * Mask bits run from 1 for amount to 256 for trackingInfos. seen0 = 511 keeps all nine
     * arguments, while seen0 = 256 keeps only trackingInfos and defaults the rest, giving id -1
     * and state Waiting.
     */
    public MyOrderItem(int seen0, long amount, long deliveryFee, String goodsImage, String goodsName, long id, String optionName, long price, OrderState state, java.util.List trackingInfos) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsMyOrderItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        if ((seen0 & 2) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen0 & 4) == 0) {
            this.goodsImage = "";
        } else {
            this.goodsImage = goodsImage;
        }
        if ((seen0 & 8) == 0) {
            this.goodsName = "";
        } else {
            this.goodsName = goodsName;
        }
        if ((seen0 & 16) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen0 & 32) == 0) {
            this.optionName = "";
        } else {
            this.optionName = optionName;
        }
        if ((seen0 & 64) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen0 & 128) == 0) {
            this.state = OrderState.Waiting;
        } else {
            this.state = state;
        }
        if ((seen0 & 256) == 0) {
            // A missing list becomes the shared empty list instance, so trackingInfos is non-null
            // whenever this bit is clear.
            this.trackingInfos = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.trackingInfos = trackingInfos;
        }
    }

    public final long amount;

    public final long deliveryFee;

    public final java.lang.String goodsImage;

    public final java.lang.String goodsName;

    public final long id;

    public final java.lang.String optionName;

    public final long price;

    public final OrderState state;

    /**
     * 변경이력
     */
    public final java.util.List trackingInfos;

    public static final MyOrderItemCompanion Companion = new MyOrderItemCompanion();

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyOrderItem)) {
            return false;
        }
        MyOrderItem item = (MyOrderItem) other;
        if (amount != item.amount) {
            return false;
        }
        if (deliveryFee != item.deliveryFee) {
            return false;
        }
        if (!Intrinsics.areEqual(goodsImage, item.goodsImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(goodsName, item.goodsName)) {
            return false;
        }
        if (id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(optionName, item.optionName)) {
            return false;
        }
        if (price != item.price) {
            return false;
        }
        if (state != item.state) {
            return false;
        }
        // List equality compares elements in order, so the same tracking entries in a different
        // order make the two items unequal.
        if (!Intrinsics.areEqual(trackingInfos, item.trackingInfos)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        long amount = this.amount;
        long deliveryFee = this.deliveryFee;
        // Each long is folded to an int by XORing its upper and lower 32 bits; amount and
        // deliveryFee start the 31-multiplier chain before goodsImage joins it.
        int result = ((goodsImage).hashCode() + ((int) (amount ^ amount >>> 32) * 31 + (int) (deliveryFee ^ deliveryFee >>> 32)) * 31) * 31;
        result = ((goodsName).hashCode() + result) * 31;
        long id = this.id;
        result = ((optionName).hashCode() + (result + (int) (id ^ id >>> 32)) * 31) * 31;
        long price = this.price;
        // price >>> 32 ^ price is the same fold with the XOR operands swapped, so the result
        // matches how the other long fields are folded.
        result = (state.hashCode() + (result + (int) (price >>> 32 ^ price)) * 31) * 31;
        // The list hash is added last without a multiply, mirroring the order equals uses.
        return trackingInfos.hashCode() + result;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "NetworkGoodsMyOrderItem(amount=" + amount + ", deliveryFee=" + deliveryFee + ", goodsImage=" + goodsImage
                + ", goodsName=" + goodsName + ", id=" + id + ", optionName=" + optionName + ", price=" + price
                + ", state=" + state + ", trackingInfos=" + trackingInfos + ")";
    }
}
