/*
 * Converts NetworkArtistMember to and from a structure of three optional keys: id as a long, and
 * thumbnail and name as strings. Decoding reads element indexes in a loop into locals that start
 * at -1, empty and empty, then builds the member once the decoder signals the end. Encoding leaves
 * out any key still equal to that same default unless the format forces defaults. The two
 * directions must therefore keep the defaults in step, or an omitted key would read back as a
 * different value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkArtistMemberSerializer :
    GeneratedSerializer<NetworkArtistMember> {
    /**
     * The addElement order fixes the indexes used below (id 0, thumbnail 1, name 2), and the true
     * flag marks each key optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkArtistMember", this, 3).also {
            it.addElement("id", true)
            it.addElement("thumbnail", true)
            it.addElement("name", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): NetworkArtistMember {
        val descriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val result: NetworkArtistMember

        // These are the fallbacks for absent keys; for example, {"name":"A"} decodes to id -1, an
        // empty thumbnail and name A.
        var id = -1L
        var thumbnail = ""
        var name = ""

        var decoding = true

        while (decoding) {
            // Any index outside 0..2 stops decoding with UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = input.decodeLongElement(descriptor, i)
                }
                1 -> {
                    thumbnail = input.decodeStringElement(descriptor, i)
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        result = NetworkArtistMember(
            id = id,
            thumbnail = thumbnail,
            name = name
        )
        input.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: NetworkArtistMember) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults not forced, an id of -1 writes nothing and reads back as -1 from the
        // fallback above.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.thumbnail != "") {
            output.encodeStringElement(descriptor, 1, value.thumbnail)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            output.encodeStringElement(descriptor, 2, value.name)
        }
        output.endStructure(descriptor)
    }
}
