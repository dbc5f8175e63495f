/*
 * Converts NetworkNewsItem to and from a six-element structure holding an id, an image URL, a
 * media name, a publish instant, a title and a cursor. Decoding reads elements in any order, sets
 * one bitmap bit per element seen and substitutes a fixed default for every element that never
 * appeared. Encoding omits each field that equals that same default unless the format asks for
 * defaults, so a round trip restores the omitted values exactly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer

internal object NetworkNewsItemSerializer : GeneratedSerializer<NetworkNewsItem> {
    /**
     * Serial names differ from property names for three elements: image holds imageUrl, media
     * holds mediaName and publishTime holds publishDateTime.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNewsItem", this, 6).apply {
            addElement("id", true)
            addElement("image", true)
            addElement("media", true)
            addElement("publishTime", true)
            addElement("title", true)
            addElement("cursor", true)
        }

    /**
     * Listed in descriptor order; index 3 uses InstantSerializer for the kotlinx-datetime Instant,
     * imported here under the alias DateTime.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, StringSerializer, InstantSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): NetworkNewsItem {
        val descriptor1 = descriptor
        val binaryDecoder = decoder.beginStructure(descriptor1)
        var iterator = true
        var bitmap = 0
        var id_ = 0L
        var imageUrl_ = null as String?
        var mediaName_ = null as String?
        var publishDateTime_ = null as DateTime?
        var title_ = null as String?
        var cursor_ = null as String?
        while (iterator) {
            // The loop ends when decodeElementIndex returns -1; a repeated key overwrites the
            // earlier value, and an index above 5 throws UnknownFieldException.
            when (val index = binaryDecoder.decodeElementIndex(descriptor1)) {
                -1 -> iterator = false
                0 -> {
                    id_ = binaryDecoder.decodeLongElement(descriptor1, 0)
                    bitmap = bitmap or 1
                }

                1 -> {
                    imageUrl_ = binaryDecoder.decodeStringElement(descriptor1, 1)
                    bitmap = bitmap or 2
                }

                2 -> {
                    mediaName_ = binaryDecoder.decodeStringElement(descriptor1, 2)
                    bitmap = bitmap or 4
                }

                3 -> {
                    publishDateTime_ = binaryDecoder.decodeSerializableElement(descriptor1, 3, InstantSerializer, publishDateTime_)
                    bitmap = bitmap or 8
                }

                4 -> {
                    title_ = binaryDecoder.decodeStringElement(descriptor1, 4)
                    bitmap = bitmap or 16
                }

                5 -> {
                    cursor_ = binaryDecoder.decodeStringElement(descriptor1, 5)
                    bitmap = bitmap or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The non-null assertions below hold because a bit is set only right after its variable is
        // assigned. Example: input carrying only id 7 and a title gives bitmap 1 or 16 = 17, so
        // imageUrl, mediaName and cursor become empty and publishDateTime becomes ZeroIds.zeroId.
        binaryDecoder.endStructure(descriptor1)
        // Each clear bit keeps the constructor's default.
        return NetworkNewsItem(
            id = if (bitmap and 1 != 0) id_ else -1L,
            imageUrl = if (bitmap and 2 != 0) imageUrl_!! else "",
            mediaName = if (bitmap and 4 != 0) mediaName_!! else "",
            publishDateTime = if (bitmap and 8 != 0) publishDateTime_!! else ZeroIds.zeroId,
            title = if (bitmap and 16 != 0) title_!! else "",
            cursor = if (bitmap and 32 != 0) cursor_!! else "",
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkNewsItem) {
        val descriptor1 = descriptor
        val binaryEncoder = encoder.beginStructure(descriptor1)
        // Each default tested here matches the one the decoder substitutes; changing it on only
        // one side would make omitted fields read back as different values.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 0) || value.id != -1L) {
            binaryEncoder.encodeLongElement(descriptor1, 0, value.id)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 1) || value.imageUrl != "") {
            binaryEncoder.encodeStringElement(descriptor1, 1, value.imageUrl)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 2) || value.mediaName != "") {
            binaryEncoder.encodeStringElement(descriptor1, 2, value.mediaName)
        }

        // A publish time equal to ZeroIds.zeroId is never written unless defaults are forced, and
        // it reads back as that same value.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 3) || value.publishDateTime != ZeroIds.zeroId) {
            binaryEncoder.encodeSerializableElement(descriptor1, 3, InstantSerializer, value.publishDateTime)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 4) || value.title != "") {
            binaryEncoder.encodeStringElement(descriptor1, 4, value.title)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 5) || value.cursor != "") {
            binaryEncoder.encodeStringElement(descriptor1, 5, value.cursor)
        }

        binaryEncoder.endStructure(descriptor1)
    }
}
