/*
 * Holds an order decoded from the network: flags for changing delivery and for cancelling, several
 * price and fee amounts, a NetworkDeliveryInfo, an id, a list of goods, an order number, and order
 * and pay times. The no-argument constructor gives every field its fallback. The decoding
 * constructor gives the same fallbacks, but only where the seen bit is clear. The items list is
 * decoded with the list serializer kept in $childSerializers. equals, hashCode and toString cover
 * all fourteen fields.
 */
package app.network.goods;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkOrderInfo {

    public static final NetworkOrderInfoCompanion Companion = new NetworkOrderInfoCompanion();
    /**
     * Per-field serializers indexed by field position. Only index 7, the items list, has an entry:
     * a list serializer wrapping NetworkOrderedGoodsSerializer. The other thirteen slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null,
            new kotlinx.serialization.internal.ArrayListSerializer(NetworkOrderedGoodsSerializer.INSTANCE), null, null, null, null, null, null};
    public final boolean canModifyDeliveryInfo;
    public final boolean canOrderCancel;
    public final long cancelPrice;
    public final long deliveryFee;
    public final long regionDeliveryFee;
    public final NetworkDeliveryInfo deliveryInfo;
    public final long id;
    public final List items;
    public final String orderNo;
    public final Instant orderTime;
    /**
     * May be null. Both constructors default it to null, and equals and hashCode both handle null.
     */
    public final Instant payTime;
    public final long price;
    public final long discountedPrice;
    public final long totalPrice;

    /**
     * Default order. The delivery info is built with defaults mask 511, so all its strings are
     * empty and its flag is false. items is the shared empty list, orderTime is the current
     * instant, and payTime is null.
     */
    public NetworkOrderInfo() {
        NetworkDeliveryInfo deliveryCompanion = new NetworkDeliveryInfo(null, null, null, null, null, null, null, false, 511);
        List itemList = EmptyList.INSTANCE;
        Instant dateTime2 = kotlinx.datetime.Clock.System.INSTANCE.now();
        this.canModifyDeliveryInfo = false;
        this.canOrderCancel = false;
        this.cancelPrice = 0L;
        this.deliveryFee = 0L;
        this.regionDeliveryFee = 0L;
        this.deliveryInfo = deliveryCompanion;
        this.id = -1L;
        this.items = itemList;
        this.orderNo = "";
        this.orderTime = dateTime2;
        this.payTime = null;
        this.price = 0L;
        this.discountedPrice = 0L;
        this.totalPrice = 0L;
    }

    /**
     * The seen bits follow field order: 1 canModifyDeliveryInfo, 2 canOrderCancel, 4 cancelPrice,
     * 8 deliveryFee, 16 regionDeliveryFee, 32 deliveryInfo, 64 id, 128 items, 256 orderNo, 512
     * orderTime, 1024 payTime, 2048 price, 4096 discountedPrice, 8192 totalPrice. All fourteen
     * bits set is 16383, and seen 64 keeps only the id.
     */
    public NetworkOrderInfo(int seen, boolean canModifyDeliveryInfo, boolean canOrderCancel, long cancelPrice,
            long deliveryFee, long regionDeliveryFee, NetworkDeliveryInfo deliveryInfo, long id, List items,
            String orderNo, Instant orderTime, Instant payTime, long price, long discountedPrice, long totalPrice) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, OrderInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.canModifyDeliveryInfo = false;
        } else {
            this.canModifyDeliveryInfo = canModifyDeliveryInfo;
        }
        if ((seen & 2) == 0) {
            this.canOrderCancel = false;
        } else {
            this.canOrderCancel = canOrderCancel;
        }
        if ((seen & 4) == 0) {
            this.cancelPrice = 0L;
        } else {
            this.cancelPrice = cancelPrice;
        }
        if ((seen & 8) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen & 16) == 0) {
            this.regionDeliveryFee = 0L;
        } else {
            this.regionDeliveryFee = regionDeliveryFee;
        }
        // A missing deliveryInfo gets a new all-empty NetworkDeliveryInfo for each instance, the
        // same as in the no-argument constructor.
        this.deliveryInfo = (seen & 32) == 0
                ? new NetworkDeliveryInfo(null, null, null, null, null, null, null, false, 511)
                : deliveryInfo;
        this.id = (seen & 64) == 0 ? -1L : id;
        // A missing items list becomes the shared EmptyList.INSTANCE rather than a new list.
        this.items = (seen & 128) == 0 ? EmptyList.INSTANCE : items;
        this.orderNo = (seen & 256) == 0 ? "" : orderNo;
        Instant dateTime;
        // A missing orderTime reads the clock at decode time. Repeated decodes of the same input
        // therefore differ in orderTime, and so in equals and hashCode.
        if ((seen & 512) == 0) {
            dateTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        } else {
            dateTime = orderTime;
        }
        this.orderTime = dateTime;
        // Unlike orderTime, a missing payTime stays null.
        if ((seen & 1024) == 0) {
            this.payTime = null;
        } else {
            this.payTime = payTime;
        }
        // Every amount defaults to 0. No relation between price, discountedPrice and totalPrice is
        // checked here.
        if ((seen & 2048) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen & 4096) == 0) {
            this.discountedPrice = 0L;
        } else {
            this.discountedPrice = discountedPrice;
        }
        if ((seen & 8192) == 0) {
            this.totalPrice = 0L;
        } else {
            this.totalPrice = totalPrice;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkOrderInfo)) {
            return false;
        }
        NetworkOrderInfo that = (NetworkOrderInfo) other;
        // Compares in field order. Primitives are compared with ==, and objects, including the
        // nullable payTime, with Intrinsics.areEqual.
        if (canModifyDeliveryInfo != that.canModifyDeliveryInfo) {
            return false;
        }
        if (canOrderCancel != that.canOrderCancel) {
            return false;
        }
        if (cancelPrice != that.cancelPrice) {
            return false;
        }
        if (deliveryFee != that.deliveryFee) {
            return false;
        }
        if (regionDeliveryFee != that.regionDeliveryFee) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryInfo, that.deliveryInfo)) {
            return false;
        }
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderNo, that.orderNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderTime, that.orderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(payTime, that.payTime)) {
            return false;
        }
        if (price != that.price) {
            return false;
        }
        if (discountedPrice != that.discountedPrice) {
            return false;
        }
        return totalPrice == that.totalPrice;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1 or 0, each long is folded to an int by xoring its halves, and every step
        // multiplies by 31 in field order. For example, a cancelPrice of 5000 folds to 5000, and
        // the default id -1 folds to 0.
        int canModify = this.canModifyDeliveryInfo ? 1 : 0;
        int result = (canModify != 0 ? 1 : canModify) * 31;
        int canCancel = this.canOrderCancel ? 1 : 0;
        result = (result + (canCancel == 0 ? canCancel : 1)) * 31;
        long cancelPrice = this.cancelPrice;
        long deliveryFee = this.deliveryFee;
        long regionDeliveryFee = this.regionDeliveryFee;
        result = (deliveryInfo.hashCode()
                + (((result + (int) (cancelPrice ^ cancelPrice >>> 32)) * 31 + (int) (deliveryFee ^ deliveryFee >>> 32)) * 31
                        + (int) (regionDeliveryFee ^ regionDeliveryFee >>> 32)) * 31) * 31;
        long id = this.id;
        // Objects.hashCode returns 0 for a null list instead of throwing.
        result = (java.util.Objects.hashCode(items) + (result + (int) (id ^ id >>> 32)) * 31) * 31;
        result = ((orderNo).hashCode() + result) * 31;
        result = ((orderTime).hashCode() + result) * 31;
        Instant payTime = this.payTime;
        // A null payTime contributes 0 before the multiply.
        result = (result + (payTime == null ? 0 : payTime.hashCode())) * 31;
        long price = this.price;
        long discountedPrice = this.discountedPrice;
        long totalPrice = this.totalPrice;
        return ((result + (int) (price ^ price >>> 32)) * 31 + (int) (discountedPrice ^ discountedPrice >>> 32)) * 31
                + (int) (totalPrice ^ totalPrice >>> 32);
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields, including the nested delivery info's own text.
        return new StringBuilder("NetworkOrderInfo(canModifyDeliveryInfo=")
                .append(canModifyDeliveryInfo)
                .append(", canOrderCancel=").append(canOrderCancel)
                .append(", cancelPrice=").append(cancelPrice)
                .append(", deliveryFee=").append(deliveryFee)
                .append(", regionDeliveryFee=").append(regionDeliveryFee)
                .append(", deliveryInfo=").append(deliveryInfo)
                .append(", id=").append(id)
                .append(", items=").append(items)
                .append(", orderNo=").append(orderNo)
                .append(", orderTime=").append(orderTime)
                .append(", payTime=").append(payTime)
                .append(", price=").append(price)
                .append(", discountedPrice=").append(discountedPrice)
                .append(", totalPrice=").append(totalPrice).append(")").toString();
    }
}
