/*
 * Immutable summary of one order: id, Instant orderDate, orderNumber, a raw list of ordered items
 * and a cursor string. id, orderDate, orderNumber and cursor are required non-null, while the item
 * list is not checked and may be null. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package app.goods;

import kotlinx.datetime.Instant;
import java.util.List;

public final class GoodsMyOrder {
    public final String id;
    public final Instant orderDate;
    public final String orderNumber;
    /**
     * Raw List with no element type, so nothing here constrains what the items are.
     */
    public final List orderedGoodsItems;
    public final String cursor;

    /**
     * With a null orderedGoodsItems the object still builds: areEqual treats two nulls as equal,
     * Objects.hashCode gives 0, and toString prints null.
     */
    public GoodsMyOrder(String id, Instant orderDate, String orderNumber, List orderedGoodsItems, String cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderDate, "orderDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, goodsMyOrder.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderDate, goodsMyOrder.orderDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderNumber, goodsMyOrder.orderNumber)) {
            return false;
        }
        // Compared with the list's equals, so items must match element by element in the same
        // order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderedGoodsItems, goodsMyOrder.orderedGoodsItems)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, goodsMyOrder.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = ((hash + java.util.Objects.hashCode(this.orderDate)) * 31);
        hash = ((hash + java.util.Objects.hashCode(this.orderNumber)) * 31);
        // The list's hash depends on its elements and their order, so reordering the items changes
        // the result.
        hash = ((hash + java.util.Objects.hashCode(this.orderedGoodsItems)) * 31);
        // cursor is added last without a further multiply.
        return this.cursor.hashCode() + hash;
    }

    public String toString() {
        return new StringBuilder("GoodsMyOrder(id=").append(this.id).append(", orderDate=")
                .append(this.orderDate).append(", orderNumber=").append(this.orderNumber)
                .append(", orderedGoodsItems=").append(this.orderedGoodsItems).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
