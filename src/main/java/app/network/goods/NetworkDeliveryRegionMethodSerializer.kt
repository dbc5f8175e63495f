package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a RegionMethod as its int code; a code without a match reads back as None.
 */
object NetworkDeliveryRegionMethodSerializer : IntCodeSerializer<RegionMethod>("NetworkDeliveryRegionMethod", RegionMethod.entries, RegionMethod.None, { it.code })
