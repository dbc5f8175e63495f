/*
 * Computes order figures from one GoodsOrder, a requested count, the option rows, a loading flag
 * and an event. The main constructor stores these five inputs and derives every other field at
 * once: remaining stock, the selected rows, the total count, the price and the limit flags. Only
 * the five inputs take part in equals, hashCode and toString, because everything else follows from
 * them. The mask constructor and copy$default fill defaults or carry over fields, then delegate to
 * the main constructor.
 */
package app.ui.goods;

import collection.CollectionSizes;
import app.goods.GoodsOption;
import app.goods.GoodsOrder;
import app.obritec.ui2.AddressFormKt;
import helpers.ErrorRaiser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GoodsOrderUiState {
    public final GoodsOrderEvent event;
    public final GoodsOrder goodsOrder;
    public final boolean hasSelection;
    public final boolean isAlmostSoldOut;
    public final boolean isLimitExceeded;
    public final boolean isMultiOrder;
    public final boolean isOrderBlocked;
    public final boolean isOrderLoading;
    public final long orderCount;
    public final long remainingCount;
    public final List<SelectableGoodsOptionItem> selectableGoodsOptionItems;
    public final ArrayList<SelectableGoodsOptionItem> selectedItems;
    public final long selectedTotalCount;
    public final long totalPrice;

    public GoodsOrderUiState(GoodsOrder goodsOrder, long orderCount, List<SelectableGoodsOptionItem> selectableGoodsOptionItems, boolean isOrderLoading, GoodsOrderEvent event) {
        AddressFormKt.checkParameterNotNull(goodsOrder, "goodsOrder");
        AddressFormKt.checkParameterNotNull(selectableGoodsOptionItems, "selectableGoodsOptionItems");
        AddressFormKt.checkParameterNotNull(event, "event");
        this.goodsOrder = goodsOrder;
        this.orderCount = orderCount;
        this.selectableGoodsOptionItems = selectableGoodsOptionItems;
        this.isOrderLoading = isOrderLoading;
        this.event = event;
        // For example, stockCount 25 and orderCount 3 give 22, which is not below 10, so
        // isAlmostSoldOut is false. The value goes negative when the count exceeds stock.
        long remaining = goodsOrder.stockCount - orderCount;
        this.remainingCount = remaining;
        this.isAlmostSoldOut = remaining < 10;
        List<SelectableGoodsOptionItem> items = selectableGoodsOptionItems;
        // Keeps, in list order, only the rows whose isSelected is true; an empty input gives an
        // empty selection.
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            if (((SelectableGoodsOptionItem) obj).isSelected) {
                arrayList.add(obj);
            }
        }
        this.selectedItems = arrayList;
        GoodsOrder goodsOrder2 = this.goodsOrder;
        // True unless the goods has stock management and its stock is at or below the requested
        // count, so without stock management it is always true.
        this.isOrderBlocked = !(goodsOrder2.hasStockManagement && goodsOrder2.stockCount <= this.orderCount);
        this.isMultiOrder = this.orderCount > 1;
        // Without options the order count itself is the total.
        long count = this.orderCount;
        if (goodsOrder2.hasOptions) {
            // With options the total is the sum of the selected rows' orderCount, for example 2 +
            // 1 = 3 whatever this.orderCount is; no selection gives 0, so hasSelection is false.
            Iterator<SelectableGoodsOptionItem> it = arrayList.iterator();
            count = 0;
            while (it.hasNext()) {
                count += ((SelectableGoodsOptionItem) it.next()).orderCount;
            }
        }
        long totalCount = count;
        this.selectedTotalCount = totalCount;
        GoodsOrder goodsOrder3 = this.goodsOrder;
        // For example, buyLimit 5, buyCount 2 and total 3 give 5 <= 5, so the flag is true. When
        // hasBuyLimit is false the flag is always false.
        this.isLimitExceeded = goodsOrder3.hasBuyLimit && goodsOrder3.buyLimit <= goodsOrder3.buyCount + totalCount;
        // Long multiplication, for example 1000 * 3 = 3000; an overflowing product wraps around
        // without an exception.
        this.totalPrice = goodsOrder3.price * totalCount;
        this.hasSelection = totalCount > 0;
    }

    /**
     * Mask bit 1 replaces the order with new GoodsOrder(0L, 255), bit 4 builds the rows from that
     * order's options, and bit 16 picks NoneEvent.INSTANCE. The count is 0 and loading is false.
     */
    public GoodsOrderUiState(GoodsOrder goodsOrder, int mask) {
        this(orderOrDefault(goodsOrder, mask), 0L, selectableItemsOf(orderOrDefault(goodsOrder, mask), mask), false, (mask & 16) != 0 ? NoneEvent.INSTANCE : null);
    }

    /**
     * A set bit keeps the existing field: 1 for goodsOrder, 2 for orderCount, 4 for the rows, 8
     * for loading and 16 for the event. When bits 2 to 16 are cleared, the argument is used
     * instead, and all derived fields are recomputed.
     */
    public static GoodsOrderUiState copy$default(GoodsOrderUiState goodsOrderUiState, long orderCount, ArrayList<SelectableGoodsOptionItem> list, boolean isOrderLoading, GoodsOrderEvent event, int mask) {
        GoodsOrder goodsOrder = (mask & 1) != 0 ? goodsOrderUiState.goodsOrder : null;
        long count = (mask & 2) != 0 ? goodsOrderUiState.orderCount : orderCount;
        List<SelectableGoodsOptionItem> items = (mask & 4) != 0 ? goodsOrderUiState.selectableGoodsOptionItems : list;
        boolean loading = (mask & 8) != 0 ? goodsOrderUiState.isOrderLoading : isOrderLoading;
        GoodsOrderEvent orderEvent = (mask & 16) != 0 ? goodsOrderUiState.event : event;
        AddressFormKt.checkParameterNotNull(goodsOrder, "goodsOrder");
        AddressFormKt.checkParameterNotNull(items, "selectableGoodsOptionItems");
        AddressFormKt.checkParameterNotNull(orderEvent, "event");
        return new GoodsOrderUiState(goodsOrder, count, items, loading, orderEvent);
    }

    private static final GoodsOrder orderOrDefault(GoodsOrder goodsOrder, int mask) {
        return (mask & 1) != 0 ? new GoodsOrder(0L, 255) : goodsOrder;
    }

    private static final List<SelectableGoodsOptionItem> selectableItemsOf(GoodsOrder goodsOrder, int mask) {
        if ((mask & 4) == 0) {
            return null;
        }
        // Wraps each option as an unselected row that takes its label from the option's name,
        // through row mask 14.
        Iterable iterable = (Iterable) goodsOrder.options;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new SelectableGoodsOptionItem((GoodsOption) iterator.next(), false, 14));
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsOrderUiState)) {
            return false;
        }
        GoodsOrderUiState goodsOrderUiState = (GoodsOrderUiState) obj;
        return AddressFormKt.safeEquals(this.goodsOrder, goodsOrderUiState.goodsOrder) && this.orderCount == goodsOrderUiState.orderCount && AddressFormKt.safeEquals(this.selectableGoodsOptionItems, goodsOrderUiState.selectableGoodsOptionItems) && this.isOrderLoading == goodsOrderUiState.isOrderLoading && AddressFormKt.safeEquals(this.event, goodsOrderUiState.event);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.goodsOrder.hashCode();
        long count = this.orderCount;
        // Folds the fields in the order equals checks them, reducing the long count to an int by
        // XOR of its high and low halves.
        return this.event.hashCode() + ((ErrorRaiser.combineHash(this.selectableGoodsOptionItems, ((hashCode * 31) + ((int) (count ^ (count >>> 32)))) * 31, 31) + (this.isOrderLoading ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "GoodsOrderUiState(goodsOrder=" + this.goodsOrder + ", orderCount=" + this.orderCount + ", selectableGoodsOptionItems=" + this.selectableGoodsOptionItems + ", isOrderLoading=" + this.isOrderLoading + ", event=" + this.event + ")";
    }
}
