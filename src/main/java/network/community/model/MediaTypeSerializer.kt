/*
 * Maps MediaType to and from its value string. Decoding takes the first entry, in declaration
 * order, whose value equals the input, and any unmatched string becomes MediaType.Jpeg. As a
 * result, re-encoding such an item writes Jpeg's value rather than the original text.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [MediaType] 을 문자열로 직렬화시키거나 문자열로부터 역직렬화시키는 Serializer
 */
object MediaTypeSerializer :
    KSerializer<MediaType> {
    /**
     * 문자열 타입의 descriptor
     */
    val mediaTypeDescriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "NetworkCommunityMediaType", PrimitiveKind.STRING
        )

    override val descriptor: SerialDescriptor
        get() = mediaTypeDescriptor

    override fun deserialize(decoder: Decoder): MediaType {
        val mediaType = decoder.decodeString()
        return MediaType.entries.firstOrNull { it.value == mediaType }
            ?: MediaType.Jpeg
    }

    override fun serialize(encoder: Encoder, value: MediaType) {
        encoder.encodeString(value.value)
    }
}
