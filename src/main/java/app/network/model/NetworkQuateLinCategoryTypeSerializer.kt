/*
 * Writes a NetworkQuateLinCategoryType as its integer code, and reads one back by searching the
 * entries for the first matching code.
 */
package app.network.model

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkQuateLinCategoryTypeSerializer : KSerializer<NetworkQuateLinCategoryType> {
    override val descriptor = PrimitiveSerialDescriptor("NetworkQuateLinCategoryType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkQuateLinCategoryType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinCategoryType {
        val code = decoder.decodeInt()
        // An integer that matches no entry decodes to Casual instead of throwing. If two entries
        // share a code, the one declared first wins.
        return NetworkQuateLinCategoryType.entries.firstOrNull { it.code == code } ?: NetworkQuateLinCategoryType.Casual
    }
}
