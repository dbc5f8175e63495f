/*
 * Converts NetworkLinkInfo to and from a structure of a link string and a linkType handled by
 * NetworkLinkTypeSerializer. serialize leaves out an empty link, and a linkType of
 * FloatingInfoLinkType.App, unless the format wants defaults. deserialize records which of the two
 * elements arrived in a mask. That mask goes to the NetworkLinkInfo constructor along with the
 * raw, possibly null, values.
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

@OptIn(InternalSerializationApi::class)
public object NetworkLinkInfoSerializer : GeneratedSerializer<NetworkLinkInfo> {
    override val descriptor: SerialDescriptor

    init {
        // Both elements are marked optional with true, so a structure with neither key still
        // decodes.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkLinkInfo", this, 2)
        pdesc.addElement("link", true)
        pdesc.addElement("linkType", true)
        descriptor = pdesc
    }

    /**
     * Order must match the addElement calls: String for link, then NetworkLinkTypeSerializer for
     * linkType.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), NetworkLinkTypeSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkLinkInfo) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults off, an empty link and linkType App give an empty structure.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.link != "") {
            composite.encodeStringElement(desc, 0, value.link)
        }
        // FloatingInfoLinkType.App counts as the default and is skipped unless defaults are requested, just as
        // an empty link is.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.linkType != FloatingInfoLinkType.App) {
            composite.encodeSerializableElement(desc, 1, NetworkLinkTypeSerializer, value.linkType)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkLinkInfo {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Stays null when the input has no linkType; the null is also the first previous value
        // handed to the decoder below.
        var linkType: FloatingInfoLinkType? = null
        var reading = true
        var link: String? = null
        var seen = 0
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    link = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    // A repeated linkType key is decoded with the earlier result as the previous
                    // value, and the last one is kept.
                    linkType = composite.decodeSerializableElement(desc, 1, NetworkLinkTypeSerializer, linkType)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Bit 1 is link and bit 2 is linkType, so input with only linkType gives seen 2 and a null
        // link.
        return NetworkLinkInfo(seen, link, linkType)
    }
}
