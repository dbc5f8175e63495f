package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a GoodsOptionState as its int value; a value without a match reads back as OnSale.
 */
object GoodsOptionStateSerializer : IntCodeSerializer<GoodsOptionState>("NetworkGoodsOptionState", GoodsOptionState.entries, GoodsOptionState.OnSale, { it.value })
