/*
 * Converts Image, an image string paired with a display order number, to and from a two-element
 * structure named image and viewOrder. Missing input becomes an empty string or 0. Output skips
 * either element that equals its default unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkImageSerializer : GeneratedSerializer<Image> {
    /**
     * Both elements are optional, with image at index 0 and viewOrder at index 1.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkImage", this, 2).apply {
            addElement("image", true)
            addElement("viewOrder", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): Image {
        val dec = decoder.beginStructure(descriptor)
        var image: String? = null
        var viewOrder: Int = 0

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> image = dec.decodeStringElement(descriptor, 0)
                1 -> viewOrder = dec.decodeIntElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> {
                    // The constructor takes viewOrder before image, which is the reverse of the
                    // descriptor order. 0x3 marks both elements.
                    dec.endStructure(descriptor); return Image(0x3, viewOrder, image ?: "")
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Image) {
        val c = encoder.beginStructure(descriptor)
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.image != "") c.encodeStringElement(descriptor, 0, value.image)
        // With viewOrder 0 the element is omitted, so position 0 and an absent value decode the
        // same way.
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.viewOrder != 0) c.encodeIntElement(descriptor, 1, value.viewOrder)
        c.endStructure(descriptor)
    }
}
