/*
 * Writes NetworkSlideType as its integer code and reads it back by searching every entry for a
 * matching code.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkSlideTypeSerializer : KSerializer<NetworkSlideType> {
    /**
     * The primitive INT kind makes formats see a plain number instead of an enum name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkSlideType", PrimitiveKind.INT)

    // Unknown codes fall back to Notice
    override fun deserialize(decoder: Decoder): NetworkSlideType = decoder.decodeInt().let { value ->
        NetworkSlideType.entries.find { it.code == value } ?: NetworkSlideType.Notice
    }

    override fun serialize(encoder: Encoder, value: NetworkSlideType) = encoder.encodeInt(value.code)
}
