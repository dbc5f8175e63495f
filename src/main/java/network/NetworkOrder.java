/*
 * Holds an order's number, time, price, delivery fee and a list of items decoded with
 * NetworkOrderItemSerializer, with value-style equals, hashCode and toString. The static
 * $childSerializers array supplies the element serializer for the items list. The mask constructor
 * fills each absent field with a default.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import ids.ZeroIds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkOrder {
    /**
     * Indexed by property position; only index 2 (items) holds a serializer, and it is built once
     * in the static block.
     */
    public static final KSerializer[] $childSerializers;
    public static final NetworkOrderCompanion Companion = new NetworkOrderCompanion();
    public final long deliveryFee;

    public final long id;
    public final List items;
    public final String orderNo;
    public final kotlinx.datetime.Instant orderTime;
    public final long price;

    static {
        $childSerializers = new KSerializer[]{null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkOrderItemSerializer.INSTANCE), null, null, null};
    }

    public NetworkOrder(int seen, long deliveryFee, long id, List items, String orderNo, kotlinx.datetime.Instant orderTime, long price) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkOrderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 0 deliveryFee, 1 id, 2 items, 3 orderNo, 4 orderTime, 5 price. Example: seen 6
        // keeps id and items, while deliveryFee and price become 0.
        if ((seen & 1) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen & 2) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            // Absent items give Kotlin's shared EmptyList, which equals any other empty list, so
            // equals treats it like a decoded empty list.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((seen & 8) == 0) {
            this.orderNo = "";
        } else {
            this.orderNo = orderNo;
        }
        if ((seen & 16) == 0) {
            this.orderTime = ZeroIds.zeroId;
        } else {
            this.orderTime = orderTime;
        }
        if ((seen & 32) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkOrder)) {
            return false;
        }
        NetworkOrder networkOrder = (NetworkOrder) other;
        // Longs compare by value and items by list equality, so the order of the items matters.
        if (this.deliveryFee != networkOrder.deliveryFee || this.id != networkOrder.id || !Intrinsics.areEqual(this.items, networkOrder.items) || !Intrinsics.areEqual(this.orderNo, networkOrder.orderNo) || !Intrinsics.areEqual(this.orderTime, networkOrder.orderTime) || this.price != networkOrder.price) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.deliveryFee;
        long j2 = this.id;
        // Each long is folded by XOR of its 32-bit halves before mixing; deliveryFee 0 and id -1
        // both fold to 0.
        int hashItems = (this.items.hashCode() + ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) * 31;
        int hashOrderNo = ((this.orderNo).hashCode() + (hashItems)) * 31;
        int hashOrderTime = ((this.orderTime).hashCode() + (hashOrderNo)) * 31;
        long j3 = this.price;
        // Example: price 4294967297 has high and low halves both equal to 1, so it folds to 0 and
        // adds nothing to the hash.
        return hashOrderTime + ((int) ((j3 >>> 32) ^ j3));
    }

    public final String toString() {
        return new StringBuilder("NetworkOrder(deliveryFee=").append(this.deliveryFee).append(", id=")
                .append(this.id).append(", items=").append(this.items).append(", orderNo=").append(this.orderNo)
                .append(", orderTime=").append(this.orderTime).append(", price=").append(this.price).append(")").toString();
    }
}
