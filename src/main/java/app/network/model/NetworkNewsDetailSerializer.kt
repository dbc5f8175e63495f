/*
 * Converts NetworkNewsDetail to and from a structured format through kotlinx.serialization, one
 * element at a time. The descriptor fixes seven optional elements at indices 0 to 6, and
 * childSerializers, deserialize and serialize all use the same index for each field, so the three
 * must change together. Decoding collects values into locals and records in a bitmask which ones
 * arrived. Encoding skips values equal to their defaults unless the format asks for defaults. The
 * file-wide suppression allows use of the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkNewsDetailSerializer: GeneratedSerializer<NetworkNewsDetail> {
    /**
     * The order of addElement calls defines the indices used below: content 0, id 1, link 2,
     * linkType 3, media 4, publishTime 5, title 6. The true flag marks each element optional, so a
     * missing key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNewsDetail", this, 7).apply {
        addElement("content", true)
        addElement("id", true)
        addElement("link", true)
        addElement("linkType", true)
        addElement("media", true)
        addElement("publishTime", true)
        addElement("title", true)
    }

    /**
     * These serializers are listed by element index; publishTime at 5 goes through
     * InstantSerializer, and the rest are built-in String and Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        InstantSerializer,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkNewsDetail {
        // Each bit records that one element was read, from 0x01 for index 0 up to 0x40 for index
        // 6; input holding only id and title ends with 0x42, so the other five fields take their
        // defaults.
        var bitMask0 = 0
        var seen1 = true
        // The nullable locals are read with !! only after their bit is set, and a bit is set only
        // in the branch that assigns its local.
        var local0: String? = null
        var local1 = 0
        var local2: String? = null
        var local3 = 0
        var local4: String? = null
        var local5: Instant? = null
        var local6: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (seen1) {
            // The decoder returns -1 once no elements remain, which ends the loop; an index
            // outside 0 to 6 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    seen1 = false
                }
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x01
                }
                1 -> {
                    local1 = composite.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x02
                }
                2 -> {
                    local2 = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x04
                }
                3 -> {
                    local3 = composite.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x08
                }
                4 -> {
                    local4 = composite.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = composite.decodeSerializableElement(
                        descriptor,
                        5,
                        InstantSerializer,
                        local5,
                    )
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = composite.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Fields missing from the input fall back to the model's defaults.
        return NetworkNewsDetail(
            if ((bitMask0 and 0x01) != 0) local0!! else "",
            if ((bitMask0 and 0x02) != 0) local1 else -1,
            if ((bitMask0 and 0x04) != 0) local2!! else "",
            if ((bitMask0 and 0x08) != 0) local3 else -1,
            if ((bitMask0 and 0x10) != 0) local4!! else "",
            if ((bitMask0 and 0x20) != 0) local5!! else ZeroIds.zeroId,
            if ((bitMask0 and 0x40) != 0) local6!! else "",
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkNewsDetail) {
        val composite = encoder.beginStructure(descriptor)
        // A field is written only when it differs from its default or the format encodes defaults;
        // with id == -1 and defaults off, no id element is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.content != "") {
            composite.encodeStringElement(descriptor, 0, value.content)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.id != -1) {
            composite.encodeIntElement(descriptor, 1, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.link != "") {
            composite.encodeStringElement(descriptor, 2, value.link)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.linkType != -1) {
            composite.encodeIntElement(descriptor, 3, value.linkType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.media != "") {
            composite.encodeStringElement(descriptor, 4, value.media)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.publishTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(descriptor, 5, InstantSerializer, value.publishTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
            composite.encodeStringElement(descriptor, 6, value.title)
        }
        composite.endStructure(descriptor)
    }

    /**
     * NetworkNewsDetail takes no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
