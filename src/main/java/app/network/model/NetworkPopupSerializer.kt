/*
 * Reads and writes NetworkPopup as six optional elements: a Long, an Int, three Strings and a link
 * type handled by NetworkLinkTypeSerializer. The scalar elements go through the primitive decode
 * and encode calls on the structure. Only the link type goes through a nested serializer. Each
 * field starts at a fixed default in deserialize, and serialize omits a field equal to that same
 * default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import network.model.FloatingInfoLinkType
import network.model.NetworkLinkTypeSerializer

@OptIn(InternalSerializationApi::class)
object NetworkPopupSerializer : GeneratedSerializer<NetworkPopup> {
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPopup", this, 6).also { it.addElement("id", true); it.addElement("order", true); it.addElement("image", true); it.addElement("title", true); it.addElement("link", true); it.addElement("linkType", true) }

    /**
     * The entries must follow the element order in the descriptor, which reads element descriptors
     * from this array. This holds even though deserialize and serialize name their serializers
     * directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), NetworkLinkTypeSerializer)

    override fun deserialize(decoder: Decoder): NetworkPopup {
        // An id missing from the input becomes -1L. serialize treats -1L, not 0, as the value to
        // skip, so a popup with id 0 is always written.
        var id = -1L
        var order = 0
        var image = ""
        var title = ""
        var link = ""
        var linkType = FloatingInfoLinkType.App
        val structure = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Indices follow the descriptor order id, order, image, title, link, linkType, and any
            // other index throws UnknownFieldException.
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> id = structure.decodeLongElement(descriptor, 0)
                1 -> order = structure.decodeIntElement(descriptor, 1)
                2 -> image = structure.decodeStringElement(descriptor, 2)
                3 -> title = structure.decodeStringElement(descriptor, 3)
                4 -> link = structure.decodeStringElement(descriptor, 4)
                // The current linkType is passed as the previous value. It is still
                // FloatingInfoLinkType.App if the input has not supplied a link type earlier.
                5 -> linkType = structure.decodeSerializableElement(descriptor, 5, NetworkLinkTypeSerializer, linkType)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        return NetworkPopup(id, order, image, title, link, linkType)
    }

    override fun serialize(encoder: Encoder, value: NetworkPopup) {
        val structure = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val id = value.id
        // Example: with defaults not requested, a popup with id 5, order 0, empty image and title,
        // a non-empty link and linkType App writes only id and link.
        if (shouldEncodeElementDefault0 || id != -1L) structure.encodeLongElement(descriptor, 0, id)
        val shouldEncodeElementDefault1 = structure.shouldEncodeElementDefault(descriptor, 1)
        val order = value.order
        if (shouldEncodeElementDefault1 || order != 0) structure.encodeIntElement(descriptor, 1, order)
        val shouldEncodeElementDefault2 = structure.shouldEncodeElementDefault(descriptor, 2)
        val image = value.image
        if (shouldEncodeElementDefault2 || image != "") structure.encodeStringElement(descriptor, 2, image)
        val shouldEncodeElementDefault3 = structure.shouldEncodeElementDefault(descriptor, 3)
        val title = value.title
        if (shouldEncodeElementDefault3 || title != "") structure.encodeStringElement(descriptor, 3, title)
        val shouldEncodeElementDefault4 = structure.shouldEncodeElementDefault(descriptor, 4)
        val link = value.link
        if (shouldEncodeElementDefault4 || link != "") structure.encodeStringElement(descriptor, 4, link)
        val shouldEncodeElementDefault5 = structure.shouldEncodeElementDefault(descriptor, 5)
        val linkType = value.linkType
        if (shouldEncodeElementDefault5 || linkType != FloatingInfoLinkType.App) {
            structure.encodeSerializableElement(descriptor, 5, NetworkLinkTypeSerializer, linkType)
        }

        structure.endStructure(descriptor)
    }
}
