/*
 * Reads and writes NetworkLinkInfo by hand as a three-element structure: title and link as
 * strings, and linkType through NetworkLinkTypeSerializer. deserialize walks the element indices
 * in whatever order the input gives them and records each field it sees in a bitmask. Any field
 * never seen gets the same default that serialize treats as omittable, so an absent field and a
 * default value decode alike.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkLinkInfoSerializer : GeneratedSerializer<NetworkLinkInfo> {
    /**
     * The array order must match the descriptor's element indices: title at 0, link at 1, linkType
     * at 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        NetworkLinkTypeSerializer
    )
    /**
     * Marking all three elements optional (second argument true) lets input that lacks any of them
     * decode instead of failing as a missing field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkLinkInfo", this, 3).apply {
        addElement("title", true)
        addElement("link", true)
        addElement("linkType", true)
    }

    override fun deserialize(decoder: Decoder): NetworkLinkInfo {
        // Bitmask of fields seen: 1 is title, 2 is link and 4 is linkType; input holding only link
        // ends with seen1 = 2.
        var seen1 = 0
        var title: String? = null
        var link: String? = null
        var linkType: FloatingInfoLinkType? = null
        decoder.decodeStructure(descriptor) {
            var local = true
            while (local) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> local = false
                    0 -> {
                        title = decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        link = decodeStringElement(descriptor, 1)
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        linkType = decodeSerializableElement(descriptor, 2, NetworkLinkTypeSerializer, linkType)
                        seen1 = seen1 or 4
                    }
                    else -> {
                        // Any index outside 0..2 aborts decoding with UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: with seen1 = 2, title becomes "", link is the decoded string and linkType falls
        // back to App.
        return NetworkLinkInfo(
            title = if ((seen1 and 1) == 0) "" else title as String,
            link = if ((seen1 and 2) == 0) "" else link as String,
            linkType = if ((seen1 and 4) == 0) FloatingInfoLinkType.App else linkType as FloatingInfoLinkType
)
    }

    override fun serialize(encoder: Encoder, value: NetworkLinkInfo) {
        encoder.encodeStructure(descriptor) {
            // Each element is written only when the format asks for defaults or the value differs
            // from "" or App, the same defaults deserialize fills in.
            if (shouldEncodeElementDefault(descriptor, 0) || value.title != "")
                encodeStringElement(descriptor, 0, value.title)
            if (shouldEncodeElementDefault(descriptor, 1) || value.link != "")
                encodeStringElement(descriptor, 1, value.link)
            if (shouldEncodeElementDefault(descriptor, 2) || value.linkType != FloatingInfoLinkType.App)
                encodeSerializableElement(descriptor, 2, NetworkLinkTypeSerializer, value.linkType)
        }
    }
}
