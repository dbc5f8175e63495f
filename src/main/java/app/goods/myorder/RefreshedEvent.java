/*
 * Event carrying an order id and that order's ordered goods list. RefreshGoodsMyOrdersCoroutine
 * casts each element to NetworkOrderedGoods when converting it into a list item. Equality compares
 * the id and the list, the list element-wise and in order. The hash is h(orderId) * 31 +
 * h(orderedGoodsList), and null is rejected for both fields.
 */
package app.goods.myorder;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


/**
 * Orders were refreshed
 */
public final class RefreshedEvent implements GoodsMyOrderEvent {

    public final String orderId;
    /**
     * Raw List whose element type is not checked here, only when the coroutine casts each element.
     */
    public final List orderedGoodsList;

    public RefreshedEvent(String orderId, List orderedGoodsList) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderedGoodsList, "orderedGoodsList");
        this.orderId = orderId;
        this.orderedGoodsList = orderedGoodsList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshedEvent)) {
            return false;
        }
        RefreshedEvent other = (RefreshedEvent) o;
        String str = this.orderId;
        String str2 = other.orderId;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        List list = this.orderedGoodsList;
        List list2 = other.orderedGoodsList;
        if (!Intrinsics.areEqual(list, list2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.orderId.hashCode() * 31;
        return this.orderedGoodsList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Refreshed(orderId=");
        sb.append(this.orderId);
        sb.append(", orderedGoodsList=");
        sb.append(this.orderedGoodsList);
        sb.append(")");
        return sb.toString();
    }
}
