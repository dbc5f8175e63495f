package app.ui.goods

import app.goods.GoodsOrder

/**
 * Only the five constructor inputs define this state. All other fields are derived from them, so
 * equals, hashCode and toString ignore the derived ones.
 */
data class GoodsOrderUiState(
    val goodsOrder: GoodsOrder = GoodsOrder(0L, 255),
    val orderCount: Long = 0L,
    val selectableGoodsOptionItems: List<SelectableGoodsOptionItem> =
        goodsOrder.options.map { SelectableGoodsOptionItem(it as app.goods.GoodsOption) },
    val isOrderLoading: Boolean = false,
    val event: GoodsOrderEvent = NoneEvent.INSTANCE,
) {
    val remainingCount: Long = goodsOrder.stockCount - orderCount
    val isAlmostSoldOut: Boolean = remainingCount < 10
    val selectedItems: List<SelectableGoodsOptionItem> = selectableGoodsOptionItems.filter { it.isSelected }

    /** Blocked unless the stock is managed and the count has reached it. */
    val isOrderBlocked: Boolean = !(goodsOrder.hasStockManagement && goodsOrder.stockCount <= orderCount)
    val isMultiOrder: Boolean = orderCount > 1

    /** With options, the chosen options' counts; without, the order count. */
    val selectedTotalCount: Long = if (goodsOrder.hasOptions) selectedItems.sumOf { it.orderCount } else orderCount
    val isLimitExceeded: Boolean = goodsOrder.hasBuyLimit && goodsOrder.buyLimit <= goodsOrder.buyCount + selectedTotalCount
    val totalPrice: Long = goodsOrder.price * selectedTotalCount
    val hasSelection: Boolean = selectedTotalCount > 0
}
