/*
 * Maps NetworkSlideBanner to and from eight optional elements, including a link type and two
 * instants handled by their own serializers. The init block fixes element names and indices, and
 * deserialize and serialize address elements by those indices. Several serial names differ from
 * the property names they fill. Decoding starts from defaults and replaces only what the input
 * carries, while encoding leaves out values equal to those defaults unless the format wants
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkSlideBannerSerializer : GeneratedSerializer<NetworkSlideBanner> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkSlideBanner",
                this, 8)
        pluginDescriptor.addElement("id", isOptional = true)
        // Element "image" fills imageUrl, and "startTime" and "endTime" fill startDateTime and
        // endDateTime, so renaming a property alone does not change the element name.
        pluginDescriptor.addElement("image", isOptional = true)
        pluginDescriptor.addElement("link", isOptional = true)
        pluginDescriptor.addElement("linkType", isOptional = true)
        pluginDescriptor.addElement("order", isOptional = true)
        pluginDescriptor.addElement("title", isOptional = true)
        pluginDescriptor.addElement("startTime", isOptional = true)
        pluginDescriptor.addElement("endTime", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 uses NetworkLinkTypeSerializer and indices 6 and 7 use InstantSerializer,
        // matching the calls in deserialize and serialize.
        return arrayOf(Long.serializer(), String.serializer(), String.serializer(), NetworkLinkTypeSerializer,
            Int.serializer(), String.serializer(), InstantSerializer, InstantSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkSlideBanner {
        // Fields missing from the input keep their defaults
        var id = -1L
        var imageUrl = ""
        var link = ""
        // The link type defaults to FloatingInfoLinkType.App and both instants default to
        // ZeroIds.zeroId; serialize compares against these same values.
        var linkType = FloatingInfoLinkType.App
        var order = -1
        var title = ""
        var startDateTime = ZeroIds.zeroId
        var endDateTime = ZeroIds.zeroId
        var decoding = true
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    imageUrl = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    link = composite.decodeStringElement(descriptor, 2)
                }
                3 -> {
                    linkType =
                            composite.decodeSerializableElement(descriptor, 3, NetworkLinkTypeSerializer, linkType)
                }
                4 -> {
                    order = composite.decodeIntElement(descriptor, 4)
                }
                5 -> {
                    title = composite.decodeStringElement(descriptor, 5)
                }
                6 -> {
                    // Both instants go through InstantSerializer; an absent startTime or endTime
                    // leaves ZeroIds.zeroId in place.
                    startDateTime = composite.decodeSerializableElement(descriptor, 6, InstantSerializer, startDateTime)
                }
                7 -> {
                    endDateTime = composite.decodeSerializableElement(descriptor, 7, InstantSerializer, endDateTime)
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above before the banner is built.
        composite.endStructure(descriptor)
        // Example: input holding only "id" 7 and "image" "a.png" builds a banner with id 7 and
        // imageUrl "a.png". Link and title are empty, order is -1, linkType is App and both times
        // are ZeroIds.zeroId.
        return NetworkSlideBanner(
            id = id,
            imageUrl = imageUrl,
            link = link,
            linkType = linkType,
            order = order,
            title = title,
            startDateTime = startDateTime,
            endDateTime = endDateTime)
    }

    override fun serialize(encoder: Encoder,
        value: NetworkSlideBanner) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") {
            composite.encodeStringElement(descriptor, 1, value.imageUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.link != "") {
            composite.encodeStringElement(descriptor, 2, value.link)
        }
        // The link type is written whenever it is not App; an App value appears only when defaults
        // are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.linkType != FloatingInfoLinkType.App) {
            composite.encodeSerializableElement(descriptor, 3,
                NetworkLinkTypeSerializer, value.linkType)
        }
        // An order of -1 equals the default and is omitted with defaults off; any other value is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.order != -1) {
            composite.encodeIntElement(descriptor, 4, value.order)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
            composite.encodeStringElement(descriptor, 5, value.title)
        }
        // Instants are compared with ZeroIds.zeroId, so a banner whose start equals it sends no
        // startTime unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.startDateTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(descriptor, 6,
                InstantSerializer, value.startDateTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.endDateTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(descriptor, 7,
                InstantSerializer, value.endDateTime)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Returns no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
