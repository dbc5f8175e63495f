package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a GoodsOrderType as its int code; a code without a match reads back as None.
 */
object BadgeTypeSerializer : IntCodeSerializer<GoodsOrderType>("NetworkGoodsBadgeType", GoodsOrderType.entries, GoodsOrderType.None, { it.code })
