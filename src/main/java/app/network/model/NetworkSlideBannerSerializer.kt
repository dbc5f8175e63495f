/*
 * Converts NetworkSlideBanner to and from an eight-element structure covering id, image, link,
 * linkType, order, title and start and end times. serialize writes a value only when it differs
 * from its default or the format wants defaults. The defaults are -1L for id, -1 for order, an
 * empty string for the texts, FloatingInfoLinkType.App for linkType, and ZeroIds.zeroId for both
 * times. deserialize gathers the elements in input order with an eight-bit presence mask and hands
 * everything to the NetworkSlideBanner constructor. linkType goes through
 * NetworkLinkTypeSerializer and both times go through InstantSerializer, in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.FloatingInfoLinkType
import network.model.NetworkLinkTypeSerializer
import serialization.InstantSerializer
import ids.ZeroIds

@OptIn(InternalSerializationApi::class)
public object NetworkSlideBannerSerializer : GeneratedSerializer<NetworkSlideBanner> {
    override val descriptor: SerialDescriptor

    init {
        // The count 8 must match the addElement calls; every element is marked optional.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkSlideBanner", this, 8)
        pdesc.addElement("id", true)
        pdesc.addElement("image", true)
        pdesc.addElement("link", true)
        pdesc.addElement("linkType", true)
        pdesc.addElement("order", true)
        pdesc.addElement("title", true)
        // The serial names startTime and endTime carry value.startDateTime and value.endDateTime,
        // so the keys in the data differ from those property names. The same holds for image and
        // value.imageUrl.
        pdesc.addElement("startTime", true)
        pdesc.addElement("endTime", true)
        descriptor = pdesc
    }

    /**
     * Index order must follow the descriptor: Long, two Strings, NetworkLinkTypeSerializer, Int
     * for order, String, then InstantSerializer for each time.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            NetworkLinkTypeSerializer,
            Int.serializer(),
            String.serializer(),
            InstantSerializer,
            InstantSerializer
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkSlideBanner) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
            composite.encodeLongElement(desc, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.imageUrl != "") {
            composite.encodeStringElement(desc, 1, value.imageUrl)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.link != "") {
            composite.encodeStringElement(desc, 2, value.link)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.linkType != FloatingInfoLinkType.App) {
            composite.encodeSerializableElement(desc, 3, NetworkLinkTypeSerializer, value.linkType)
        }
        // order is an Int, so its default is the Int -1 and it is written with encodeIntElement,
        // not the Long call used for id.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.order != -1) {
            composite.encodeIntElement(desc, 4, value.order)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.title != "") {
            composite.encodeStringElement(desc, 5, value.title)
        }
        // Both times are compared with ZeroIds.zeroId, and equal values are left out
        // unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.startDateTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(desc, 6, InstantSerializer, value.startDateTime)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.endDateTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(desc, 7, InstantSerializer, value.endDateTime)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkSlideBanner {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var startTime: kotlinx.datetime.Instant? = null
        var image: String? = null
        var link: String? = null
        var linkType: FloatingInfoLinkType? = null
        var title: String? = null
        var id = 0L
        // Bits 1 through 0x80 follow indices 0 to 7, so a full input gives 0xFF.
        var seen = 0
        var order = 0
        var reading = true
        var endTime: kotlinx.datetime.Instant? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = composite.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    image = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    link = composite.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current linkType is passed as the previous value, so a repeated key
                    // decodes with the earlier result at hand and the last one is kept.
                    linkType = composite.decodeSerializableElement(desc, 3, NetworkLinkTypeSerializer, linkType)
                    seen = seen or 8
                }
                4 -> {
                    order = composite.decodeIntElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    title = composite.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // Each time element gets only its own earlier value as the previous value, so
                    // a repeated startTime key never sees endTime.
                    startTime = composite.decodeSerializableElement(desc, 6, InstantSerializer, startTime)
                    seen = seen or 0x40
                }
                7 -> {
                    endTime = composite.decodeSerializableElement(desc, 7, InstantSerializer, endTime)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Input with only id, linkType and endTime gives seen 1 or 8 or 0x80 = 0x89. This leaves
        // image, link, title and startTime null and order 0.
        return NetworkSlideBanner(seen, id, image, link, linkType, order, title, startTime, endTime)
    }
}
