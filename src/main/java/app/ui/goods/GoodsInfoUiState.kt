package app.ui.goods

import app.goods.GoodsInfo

/** The goods detail screen's goods: its id and what the screen shows of it. */
data class GoodsInfoUiState(
    val goodsId: String,
    val goodsInfo: GoodsInfo,
)
