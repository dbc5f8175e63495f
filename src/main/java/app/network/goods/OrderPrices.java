/*
 * Holds an order-level price summary: a list of per-option price breakdowns plus delivery,
 * regional delivery, discounted, base and total amounts. It is created empty by the no-arg
 * constructor or from a six-bit presence mask by the serialization constructor, and
 * childSerializers provides the element serializer for items. Every amount is stored as given;
 * nothing here sums the items or checks totalPrice against the other fields.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class OrderPrices {
    /**
     * Slot 0 matches items, a list whose elements are handled by
     * NetworkGoodsOrderOptionPriceSerializer; the five long fields have no entry and their slots
     * stay null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(NetworkGoodsOrderOptionPriceSerializer.INSTANCE), null, null, null, null, null};

    /**
     * Bits run 1 items, 2 deliveryFee, 4 regionDeliveryFee, 8 discountedPrice, 16 price, 32
     * totalPrice; for example, seen0 = 33 keeps items and totalPrice and sets the four amounts in
     * between to 0.
     */
    public OrderPrices(int seen0, java.util.List items, long deliveryFee, long regionDeliveryFee, long discountedPrice, long price, long totalPrice) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsOrderPricesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = (seen0 & 1) == 0 ? kotlin.collections.EmptyList.INSTANCE : items;
        if ((seen0 & 2) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen0 & 4) == 0) {
            this.regionDeliveryFee = 0L;
        } else {
            this.regionDeliveryFee = regionDeliveryFee;
        }
        if ((seen0 & 8) == 0) {
            this.discountedPrice = 0L;
        } else {
            this.discountedPrice = discountedPrice;
        }
        if ((seen0 & 16) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen0 & 32) == 0) {
            this.totalPrice = 0L;
        } else {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * 주문상품 가격정보
     */
    public final java.util.List items;

    /**
     * 배송비
     */
    public final long deliveryFee;

    /**
     * 추가배송비
     */
    public final long regionDeliveryFee;

    /**
     * 할인가
     */
    public final long discountedPrice;

    /**
     * 상품가
     */
    public final long price;

    /**
     * 전체가격
     */
    public final long totalPrice;

    public static final OrderPricesCompanion Companion = new OrderPricesCompanion();

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPrices)) {
            return false;
        }
        OrderPrices prices = (OrderPrices) other;
        // List equality compares the OrderOptionPrice entries pairwise in order, so two summaries
        // with the same totals but items in a different order still differ.
        if (!Intrinsics.areEqual(items, prices.items)) {
            return false;
        }
        if (deliveryFee != prices.deliveryFee) {
            return false;
        }
        if (regionDeliveryFee != prices.regionDeliveryFee) {
            return false;
        }
        if (discountedPrice != prices.discountedPrice) {
            return false;
        }
        if (price != prices.price) {
            return false;
        }
        return totalPrice == prices.totalPrice;
    }

    @java.lang.Override()
    public final int hashCode() {
        // items.hashCode starts the chain; each long is then folded by XORing its upper and lower
        // halves and combined with multiplier 31 in field order.
        int result = items.hashCode() * 31;
        long deliveryFee = this.deliveryFee;
        long regionDeliveryFee = this.regionDeliveryFee;
        long discountedPrice = this.discountedPrice;
        long price = this.price;
        long totalPrice = this.totalPrice;
        return ((((result + (int) (deliveryFee ^ deliveryFee >>> 32)) * 31 + (int) (regionDeliveryFee ^ regionDeliveryFee >>> 32)) * 31
                + (int) (discountedPrice ^ discountedPrice >>> 32)) * 31 + (int) (price ^ price >>> 32)) * 31
                + (int) (totalPrice ^ totalPrice >>> 32);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkGoodsOrderPrices(items=").append(items)
                .append(", deliveryFee=").append(deliveryFee).append(", regionDeliveryFee=").append(regionDeliveryFee)
                .append(", discountedPrice=").append(discountedPrice).append(", price=").append(price)
                .append(", totalPrice=").append(totalPrice).append(")").toString();
    }

    public OrderPrices() {
        // Uses the same defaults as the serialization constructor with seen0 = 0, so new
        // OrderPrices() equals an instance built from a zero mask.
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.deliveryFee = 0L;
        this.regionDeliveryFee = 0L;
        this.discountedPrice = 0L;
        this.price = 0L;
        this.totalPrice = 0L;
    }
}
