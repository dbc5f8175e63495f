package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a NetworkGoodsBenefitType as its int code; a code without a match reads back as Other.
 */
object NetworkGoodsBenefitTypeSerializer : IntCodeSerializer<NetworkGoodsBenefitType>("NetworkGoodsBenefitType", NetworkGoodsBenefitType.entries, NetworkGoodsBenefitType.Other, { it.code })
