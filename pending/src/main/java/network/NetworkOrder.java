package network;

import java.util.List;
import jg.EmptyList;
import app.data2.TimeDefaults;
import xj.KSerializer;
import xj.Serializable;

@Serializable
public final class NetworkOrder {
    public static final KSerializer[] $childSerializers;
    public static final NetworkOrderCompanion Companion = new NetworkOrderCompanion();
    public final long deliveryFee;

    public final long id;
    public final List items;
    public final String orderNo;
    public final vj.t_2 orderTime;
    public final long price;

    static {
        // Slot 2 is items (mask bit 4 = 1 << 2). It is the only property needing a list
        // serializer, with NetworkOrderItemSerializer elements.
        $childSerializers = new KSerializer[]{null, null, new ak.d_2(NetworkOrderItemSerializer.INSTANCE, 0), null, null, null};
    }

    /**
     * Bit 0 is deliveryFee, bit 1 id, bit 2 items, bit 3 orderNo, bit 4 orderTime and bit 5 price.
     * Constructor parameters come in that same order.
     */
    public NetworkOrder(int i, long j, long j2, List list, String str, vj.t_2 dateTime, long j3) {
        // bit n of the mask is set when property n was present in the input
        if ((i & 0) != 0) {
            com.bumptech.glide.e_2.V0(i, 0, NetworkOrderSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = j;
        }
        if ((i & 2) == 0) {
            this.id = -1L;
        } else {
            this.id = j2;
        }
        if ((i & 4) == 0) {
            // Missing items become the shared EmptyList, never null, so callers can iterate
            // without a null check.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
        if ((i & 8) == 0) {
            this.orderNo = "";
        } else {
            this.orderNo = str;
        }
        if ((i & 16) == 0) {
            this.orderTime = TimeDefaults.defaultInstant;
        } else {
            this.orderTime = dateTime;
        }
        if ((i & 32) == 0) {
            this.price = 0L;
        } else {
            this.price = j3;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkOrder)) {
            return false;
        }
        NetworkOrder networkOrder = (NetworkOrder) obj;
        if (this.deliveryFee != networkOrder.deliveryFee || this.id != networkOrder.id || !mb.j0_2.H(this.items, networkOrder.items) || !mb.j0_2.H(this.orderNo, networkOrder.orderNo) || !mb.j0_2.H(this.orderTime, networkOrder.orderTime) || this.price != networkOrder.price) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.deliveryFee;
        long j2 = this.id;
        // deliveryFee and id fold and mix separately, so deliveryFee 1 with id 0 gives 961 here,
        // while deliveryFee 0 with id 1 gives 31.
        int hashItems = a1.s_2.d(this.items, ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31);
        int hashOrderNo = e.t_2.k(this.orderNo, hashItems, 31);
        int hashOrderTime = v.x1_2.m(this.orderTime, hashOrderNo, 31);
        long j3 = this.price;
        return hashOrderTime + ((int) ((j3 >>> 32) ^ j3));
    }

    public final String toString() {
        return p.k0_2.o(new StringBuilder("NetworkOrder(deliveryFee=").append(this.deliveryFee).append(", id=")
                .append(this.id).append(", items=").append(this.items).append(", orderNo=").append(this.orderNo)
                .append(", orderTime=").append(this.orderTime).append(", price="), this.price, ")");
    }
}
