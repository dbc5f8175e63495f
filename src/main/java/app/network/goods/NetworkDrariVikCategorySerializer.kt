package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkDrariVikCategory as its int code; a code without a match reads back as ALL.
 */
object NetworkDrariVikCategorySerializer : KSerializer<NetworkDrariVikCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkDrariVikCategory", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkDrariVikCategory) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkDrariVikCategory {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return NetworkDrariVikCategory.values().firstOrNull { it.code == code } ?: NetworkDrariVikCategory.ALL
    }
}
