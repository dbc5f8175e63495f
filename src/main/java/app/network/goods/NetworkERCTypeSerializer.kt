package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a ErcType as its int code; a code without a match reads back as Exchange.
 */
object NetworkERCTypeSerializer : IntCodeSerializer<ErcType>("NetworkERCType", ErcType.entries, ErcType.Exchange, { it.code })
