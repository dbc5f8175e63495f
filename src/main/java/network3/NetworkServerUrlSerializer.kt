/*
 * Converts NetworkServerUrl to and from any kotlinx.serialization format as a two-element
 * structure, with "type" at index 0 and "url" at index 1. The descriptor fixes those names and
 * indices, and childSerializers lists the element serializers in the same order. deserialize reads
 * elements until the decoder signals the end, then hands a presence bitmask plus the values to the
 * NetworkServerUrl constructor. serialize writes each element only when it differs from its
 * default or the format asks for defaults. The file-level opt-in and suppression give access to
 * library-internal types such as PluginGeneratedSerialDescriptor and StringSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network3

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer

object NetworkServerUrlSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkServerUrl> {
    /**
     * Both elements are marked optional, so input lacking either key still decodes. The order of
     * addElement calls here defines the indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.global.model.NetworkServerUrl", this, 2).apply {
        addElement("type", true)
        addElement("url", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NetworkServerUrlTypeSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkServerUrl {
        var bitMask0 = 0
        var local0: ServerType? = null
        var local1: String? = null
        decoder.beginStructure(descriptor).let{ input ->
            var input1 = input
            input1.decodeSequentially()
            var done : Boolean = false
            while (!done) {
                // -1 is the decoder's end-of-structure signal. Any other index outside 0..1 is
                // rejected with UnknownFieldException.
                val index = input1.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        local0 = input1.decodeSerializableElement(descriptor, 0, NetworkServerUrlTypeSerializer, local0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = input1.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input1.endStructure(descriptor)
        }
        // Each bit records one element as read. Input holding only "url" ends with bitMask0 = 0b10
        // and local0 still null.
        return NetworkServerUrl(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: NetworkServerUrl) {
        var output = encoder.beginStructure(descriptor)
        // ServerType.Unknown is treated as the default, so it is omitted unless the format forces
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != ServerType.Unknown) {
            output.encodeSerializableElement(descriptor, 0, NetworkServerUrlTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.url != "") {
            output.encodeStringElement(descriptor, 1, value.url)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
