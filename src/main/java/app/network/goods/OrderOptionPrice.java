/*
 * Holds the price breakdown for one ordered option: quantity, benefit list, delivery fee, goods
 * and option ids, unit price, discount rate and discounted price. The serialization constructor
 * fills each of the eight fields from its argument when the matching seen0 bit is set, and from a
 * default otherwise. childSerializers supplies the element serializer for the benefits list.
 * equals, hashCode and toString cover every field in declaration order, and the double is handled
 * by bit-level rules that keep equals and hashCode consistent.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class OrderOptionPrice {
    /**
     * Slot 1 matches benefits, which is read and written as a list through
     * NetworkGoodsBenefitSerializer; the other seven slots are null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkGoodsBenefitSerializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Bits run 1 amount, 2 benefits, 4 deliveryFee, 8 goodsID, 16 optionId, 32 price, 64
     * discountRate, 128 discountedPrice; for example, seen0 = 33 keeps amount and price, leaves
     * both ids at -1 and sets the list to empty.
     */
    public OrderOptionPrice(int seen0, long amount, java.util.List benefits, long deliveryFee, long goodsID, long optionId, long price, double discountRate, long discountedPrice) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGoodsOrderOptionPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        this.benefits = (seen0 & 2) == 0 ? kotlin.collections.EmptyList.INSTANCE : benefits;
        if ((seen0 & 4) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen0 & 8) == 0) {
            this.goodsID = -1L;
        } else {
            this.goodsID = goodsID;
        }
        if ((seen0 & 16) == 0) {
            this.optionId = -1L;
        } else {
            this.optionId = optionId;
        }
        if ((seen0 & 32) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen0 & 64) == 0) {
            this.discountRate = 0.0;
        } else {
            this.discountRate = discountRate;
        }
        if ((seen0 & 128) == 0) {
            this.discountedPrice = 0L;
        } else {
            this.discountedPrice = discountedPrice;
        }
    }

    /**
     * 수량
     */
    public final long amount;

    /**
     * 적립금
     */
    public final java.util.List benefits;

    /**
     * 배송비
     */
    public final long deliveryFee;

    public final long goodsID;

    /**
     * 옵션ID
     */
    public final long optionId;

    /**
     * 단가
     */
    public final long price;

    /**
     * 할인가율
     */
    public final double discountRate;

    /**
     * 할인가
     */
    public final long discountedPrice;

    public static final NetworkGoodsOrderOptionPriceCompanion Companion = new NetworkGoodsOrderOptionPriceCompanion();

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderOptionPrice)) {
            return false;
        }
        OrderOptionPrice optionPrice = (OrderOptionPrice) other;
        if (amount != optionPrice.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(benefits, optionPrice.benefits)) {
            return false;
        }
        if (deliveryFee != optionPrice.deliveryFee) {
            return false;
        }
        if (goodsID != optionPrice.goodsID) {
            return false;
        }
        if (optionId != optionPrice.optionId) {
            return false;
        }
        if (price != optionPrice.price) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches how doubleToLongBits hashes the rate below.
        if (Double.compare(discountRate, optionPrice.discountRate) != 0) {
            return false;
        }
        return discountedPrice == optionPrice.discountedPrice;
    }

    @java.lang.Override()
    public final int hashCode() {
        long amount = this.amount;
        // Objects.hashCode lets a null benefits list hash to 0 instead of throwing.
        int result = (java.util.Objects.hashCode(benefits) + (int) (amount ^ amount >>> 32) * 31) * 31;
        long deliveryFee = this.deliveryFee;
        long goodsID = this.goodsID;
        long optionId = this.optionId;
        long price = this.price;
        // doubleToLongBits maps every NaN to one bit pattern and gives 0.0 and -0.0 different
        // bits, so rates that are equal by Double.compare always hash the same.
        long rateBits = Double.doubleToLongBits(discountRate);
        long discountedPrice = this.discountedPrice;
        // Each long, and the rate's bit pattern, is folded by XORing its halves and chained with
        // multiplier 31 in field order; the swapped XOR operands for discountedPrice give the same
        // fold.
        return (((((result + (int) (deliveryFee ^ deliveryFee >>> 32)) * 31 + (int) (goodsID ^ goodsID >>> 32)) * 31
                + (int) (optionId ^ optionId >>> 32)) * 31 + (int) (price ^ price >>> 32)) * 31
                + (int) (rateBits ^ rateBits >>> 32)) * 31 + (int) (discountedPrice >>> 32 ^ discountedPrice);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkGoodsOrderOptionPrice(amount=").append(amount)
                .append(", benefits=").append(benefits).append(", deliveryFee=").append(deliveryFee)
                .append(", goodsID=").append(goodsID).append(", optionId=").append(optionId).append(", price=")
                .append(price).append(", discountRate=").append(discountRate).append(", discountedPrice=").append(discountedPrice).append(")").toString();
    }
}
