package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a RegionMethod as its int code; a code without a match reads back as None.
 */
object NetworkDeliveryRegionMethodSerializer : KSerializer<RegionMethod> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkDeliveryRegionMethod", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: RegionMethod) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): RegionMethod {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return RegionMethod.values().firstOrNull { it.code == code } ?: RegionMethod.None
    }
}
