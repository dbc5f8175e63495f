package app.goods;

import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;
import hashing.ErrorRaiser;
import java.util.List;
import strings.ToStringHelper;

/**
 * Immutable order row. All five fields take part in equals and hashCode.
 */
public final class GoodsMyOrder {
    public final String id;
    public final DateTime orderDate;
    public final String orderNumber;
    public final List orderedGoodsItems;
    public final String cursor;

    /**
     * orderedGoodsItems is the only reference argument not checked. It is a raw List, so element
     * types are not enforced.
     */
    public GoodsMyOrder(String id, DateTime orderDate, String orderNumber, List orderedGoodsItems, String cursor) {
        AddressFormKt.checkParameterIsNotNull(id, "id");
        AddressFormKt.checkParameterIsNotNull(orderDate, "orderDate");
        AddressFormKt.checkParameterIsNotNull(orderNumber, "orderNumber");
        AddressFormKt.checkParameterIsNotNull(cursor, "cursor");
        this.id = id;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.orderedGoodsItems = orderedGoodsItems;
        this.cursor = cursor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyOrder)) {
            return false;
        }
        GoodsMyOrder goodsMyOrder = (GoodsMyOrder) other;
        if (!AddressFormKt.areEqual(this.id, goodsMyOrder.id)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.orderDate, goodsMyOrder.orderDate)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.orderNumber, goodsMyOrder.orderNumber)) {
            return false;
        }
        // List equality is delegated to areEqual, so the list's own equals decides the result.
        if (!AddressFormKt.areEqual(this.orderedGoodsItems, goodsMyOrder.orderedGoodsItems)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.cursor, goodsMyOrder.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = HashCodes.hashInto(this.orderDate, hash, 31);
        hash = ComposeUtils.hashInto(this.orderNumber, hash, 31);
        // The list is hashed after orderNumber and before cursor. Changing this order changes
        // every hash value.
        hash = ErrorRaiser.hashInto(this.orderedGoodsItems, hash, 31);
        return this.cursor.hashCode() + hash;
    }

    public String toString() {
        return ToStringHelper.build(new StringBuilder("GoodsMyOrder(id=").append(this.id).append(", orderDate=")
                .append(this.orderDate).append(", orderNumber=").append(this.orderNumber)
                .append(", orderedGoodsItems=").append(this.orderedGoodsItems).append(", cursor="), this.cursor, ")");
    }
}
