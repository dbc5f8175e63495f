package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a OrderState as its int code; a code without a match reads back as Waiting.
 */
object NetworkOrderStateSerializer : IntCodeSerializer<OrderState>("NetworkGoodsOrderState", OrderState.entries, OrderState.Waiting, { it.code })
