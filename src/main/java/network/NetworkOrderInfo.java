/*
 * Describes one order: an id, fees and prices, delivery details, an order number, order and
 * payment instants, an item list and two permission flags. It is a kotlinx.serialization model
 * with value equality, hashing and toString. The no-argument and seen0 constructors agree on
 * defaults, so a partially decoded order matches a default one wherever fields were absent. The
 * seen0 bitmask assigns one bit per property in parameter order, from 0x01 for id up to 1024 for
 * canReserveCancel. childSerializers is indexed the same way, with slot 8 matching the items bit 1
 * << 8 = 256.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class NetworkOrderInfo {

    public static final NetworkOrderInfoCompanion Companion = new NetworkOrderInfoCompanion();

    // Only the items property needs an explicit element serializer
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkOrderItemSerializer.INSTANCE), null, null};

    /**
     * Holds the order's items and defaults to kotlin.collections.EmptyList.INSTANCE rather than
     * null.
     */
    public final List items;
    public final boolean canModifyDeliveryInfo;
    public final boolean canReserveCancel;

    public final Instant payDateTime;
    public final long cancelPrice;

    /**
     * Holds the nested delivery details; each default is a new NetworkDeliveryInfo.
     */
    public final NetworkDeliveryInfo deliveryInfo;
    public final long deliveryFee;
    public final long id;

    public final String orderNo;
    public final long price;

    public final Instant orderDateTime;

    /**
     * Mirrors the seen0 constructor's defaults; deliveryInfo is a fresh instance, while
     * orderDateTime and payDateTime share the one ZeroIds.zeroId reference.
     */
    public NetworkOrderInfo() {

        NetworkDeliveryInfo deliveryInfo = new NetworkDeliveryInfo();
        Instant defaultInstant = ZeroIds.zeroId;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;

        // Shared zero for deliveryFee, price and cancelPrice; id alone defaults to -1.
        long j = 0L;

        this.id = -1L;
        this.deliveryFee = j;
        this.price = j;
        this.cancelPrice = j;
        this.deliveryInfo = deliveryInfo;
        this.orderNo = "";
        this.orderDateTime = defaultInstant;
        this.payDateTime = defaultInstant;
        this.items = emptyList;
        this.canModifyDeliveryInfo = false;
        this.canReserveCancel = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkOrderInfo)) {
            return false;
        }
        NetworkOrderInfo networkOrderInfo = (NetworkOrderInfo) other;
        // Compares all eleven properties in parameter order, primitives with == and objects
        // through Intrinsics.areEqual. Items equality follows List.equals, so element order
        // matters.
        if (!(this.id == networkOrderInfo.id)) {
            return false;
        } else if (!(this.deliveryFee == networkOrderInfo.deliveryFee)) {
            return false;
        } else if (!(this.price == networkOrderInfo.price)) {
            return false;
        } else if (!(this.cancelPrice == networkOrderInfo.cancelPrice)) {
            return false;
        } else if (!Intrinsics.areEqual(this.deliveryInfo, networkOrderInfo.deliveryInfo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderNo, networkOrderInfo.orderNo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderDateTime, networkOrderInfo.orderDateTime)) {
            return false;
        } else if (!Intrinsics.areEqual(this.payDateTime, networkOrderInfo.payDateTime)) {
            return false;
        } else if (!Intrinsics.areEqual(this.items, networkOrderInfo.items)) {
            return false;
        } else if (!(this.canModifyDeliveryInfo == networkOrderInfo.canModifyDeliveryInfo)) {
            return false;
        } else if (!(this.canReserveCancel == networkOrderInfo.canReserveCancel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Uses a 31-based accumulation in which each long is folded by XORing its 32-bit halves
        // before it is added. The default id -1 and a fee of 0 both contribute 0.
        int result = (((int) ((id >>> (int) 32) ^ (id))) * 31);
        long deliveryFee = this.deliveryFee;
        int result2 = ((result + ((int) (deliveryFee ^ (deliveryFee >>> 32)))) * 31);
        long price = this.price;
        int result3 = ((result2 + ((int) (price ^ (price >>> 32)))) * 31);
        long cancelPrice = this.cancelPrice;
        int result4 = (((((result3 + ((int) (cancelPrice ^ (cancelPrice >>> 32)))) * 31) + this.deliveryInfo.hashCode()) * 31) + this.orderNo.hashCode()) * 31;
        Instant dateTime = this.orderDateTime;
        int result5 = ((result4 + dateTime.hashCode()) * 31);
        Instant dateTime2 = this.payDateTime;
        // Each boolean adds 1 or 0. items adds its list hash, which is 1 for an empty list.
        int result6 = (((((result5 + dateTime2.hashCode()) * 31) + this.items.hashCode()) * 31) + (this.canModifyDeliveryInfo ? 1 : 0)) * 31;
        return result6 + (this.canReserveCancel ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkOrderInfo(id=" + this.id + ", deliveryFee=" + this.deliveryFee + ", price=" + this.price + ", cancelPrice=" + this.cancelPrice + ", deliveryInfo=" + this.deliveryInfo + ", orderNo=" + this.orderNo + ", orderDateTime=" + this.orderDateTime + ", payDateTime=" + this.payDateTime + ", items=" + this.items + ", canModifyDeliveryInfo=" + this.canModifyDeliveryInfo + ", canReserveCancel=" + this.canReserveCancel + ')';
    }

    public NetworkOrderInfo(int seen0, long id, long deliveryFee, long price, long cancelPrice, NetworkDeliveryInfo deliveryInfo, String orderNo, Instant orderDateTime, Instant payDateTime, List items, boolean canModifyDeliveryInfo, boolean canReserveCancel) {
        // No property is mandatory here because the required mask is 0.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkOrderInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            // j2 is negated to give the -1 id default; j is the zero default for the three money
            // fields.
            long j2 = 1L;
            long j = 0L;

            this.id = (seen0 & 0x01) == 0 ? -j2 : id;

            this.deliveryFee = (seen0 & 0x02) == 0 ? j : deliveryFee;

            this.price = (seen0 & 0x04) == 0 ? j : price;

            this.cancelPrice = (seen0 & 0x08) == 0 ? j : cancelPrice;

            // Bits 0x10 through 0x80 cover the object fields. For example, seen0 = 0x21 keeps id
            // and orderNo, builds a new NetworkDeliveryInfo and sets both instants to
            // ZeroIds.zeroId.
            this.deliveryInfo = (seen0 & 0x10) == 0 ? new NetworkDeliveryInfo() : deliveryInfo;

            this.orderNo = (seen0 & 0x20) == 0 ? "" : orderNo;

            this.orderDateTime = (seen0 & 0x40) == 0 ? ZeroIds.zeroId : orderDateTime;

            this.payDateTime = (seen0 & 0x80) == 0 ? ZeroIds.zeroId : payDateTime;

            // Absent items fall back to kotlin.collections.EmptyList.INSTANCE, the same value the no-argument constructor uses.
            this.items = (seen0 & 256) == 0 ? kotlin.collections.EmptyList.INSTANCE : items;
            // 512 and 1024 are bits 9 and 10, so a fully populated input has seen0 = 2047, with
            // all eleven bits set.
            this.canModifyDeliveryInfo = (seen0 & 512) == 0 ? false : canModifyDeliveryInfo;
            this.canReserveCancel = (seen0 & 1024) == 0 ? false : canReserveCancel;
        }
    }
}
