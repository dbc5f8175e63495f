/*
 * Reads and writes NetworkPunchProjectErc as a three-field structure of content, id and title
 * using the kotlinx.serialization composite encoder and decoder. The descriptor's element order,
 * the childSerializers array and the indices used in deserialize and serialize all follow content
 * 0, id 1, title 2, and must change together. Absent fields decode to "", -1 and "", and serialize
 * omits a field holding that same value unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkPunchProjectErcSerializer : GeneratedSerializer<NetworkPunchProjectErc> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectErc", this, 3).also {
            it.addElement("content", true)
            it.addElement("id", true)
            it.addElement("title", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Long.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectErc {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var title: String? = null
        var id: Long = 0L
        var content: String? = null
        // Records which of the three elements arrived. Input with only content "x" ends with
        // seenMask 0x1, so id falls back to -1 and title to "".
        var seenMask = 0
        var hasMore = true
        while (hasMore) {
            // Elements may arrive in any order, and a repeated element simply overwrites the
            // local. An index other than 0, 1, 2 or DECODE_DONE throws UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    hasMore = false
                }

                0 -> {
                    content = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> {
                    id = composite.decodeLongElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                2 -> {
                    title = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Bits 1, 2 and 4 decide between the decoded local and the default for content, id and
        // title. content and title are only cast when their bit shows they were assigned.
        return NetworkPunchProjectErc(
            content = if ((seenMask and 1) == 0) "" else content as String,
            id = if ((seenMask and 2) == 0) -1 else id as Long,
            title = if ((seenMask and 4) == 0) "" else title as String
)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectErc) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writing is skipped for values equal to the decode defaults, so an empty content, an id
        // of -1 or an empty title produces no element unless shouldEncodeElementDefault returns
        // true.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.content != "") {
            composite.encodeStringElement(
                descriptor,
                0,
                value.content
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 1, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
            composite.encodeStringElement(descriptor, 2, value.title)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
