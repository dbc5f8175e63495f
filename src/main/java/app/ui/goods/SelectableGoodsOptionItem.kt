package app.ui.goods

import app.goods.GoodsOption
import app.ui.compose2.LabeledItem

/**
 * One option of the order sheet, whether it is chosen and how many of it. The rest is derived: an
 * option with less than ten left beyond the count shows as almost sold out, one whose managed stock
 * the count reaches can take no more.
 */
data class SelectableGoodsOptionItem(
    val goodsOption: GoodsOption = GoodsOption("", "", false, 0L, 15),
    val isSelected: Boolean = false,
    val orderCount: Long = 0L,
    private val optionLabel: String = goodsOption.name,
) : LabeledItem {
    val isSoldOut: Boolean = goodsOption.stock - orderCount < 10
    val isOrderable: Boolean = !(goodsOption.hasStockManagement && goodsOption.stock <= orderCount)
    val isMultiOrder: Boolean = orderCount > 1

    override fun getLabel(): String = optionLabel
}
