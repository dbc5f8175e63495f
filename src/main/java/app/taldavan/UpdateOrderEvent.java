package app.taldavan;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An orders action that names one order by id and carries the goods item list to put into it.
 * UpdateOrderLambda reads both fields when it rebuilds that order. Equality and hashing use both
 * fields.
 */
public final class UpdateOrderEvent extends GoodsMyOrdersAction {
    public final String targetOrderId;
    public final List newOrderedGoodsItems;

    /**
     * Neither argument is checked for null, yet hashCode dereferences both fields.
     */
    public UpdateOrderEvent(String targetOrderId, ArrayList arrayList) {
        super();
        this.targetOrderId = targetOrderId;
        this.newOrderedGoodsItems = arrayList;
    }

    @Override
    public final String toString() {
        return "Update(targetOrderId=" + this.targetOrderId + ", newOrderedGoodsItems=" + this.newOrderedGoodsItems + ")";
    }

    @Override
    public final int hashCode() {
        // targetOrderId hash times 31, plus the list hash. Two events with the same id and equal
        // item lists hash alike.
        return this.targetOrderId.hashCode() * 31 + this.newOrderedGoodsItems.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateOrderEvent)) {
            return false;
        }
        UpdateOrderEvent otherEvent = (UpdateOrderEvent)other;
        if (!Intrinsics.areEqual(this.targetOrderId, otherEvent.targetOrderId)) {
            return false;
        }
        // The item lists are compared by value, so two lists with the same items in the same order
        // count as equal.
        if (!Intrinsics.areEqual(this.newOrderedGoodsItems, otherEvent.newOrderedGoodsItems)) {
            return false;
        }
        return true;
    }
}
