/*
 * Converts CommunityBooleanResult to and from a structure with one optional boolean key, result.
 * Reading loops over element indexes until the decoder reports the end and keeps false when the
 * key is absent. Writing omits the key when it is false unless the format forces defaults. Both
 * sides therefore treat false as the default, and an omitted key round-trips to false.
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
object NetworkCommunityBooleanResultSerializer :
    GeneratedSerializer<CommunityBooleanResult> {
    /**
     * There is one element, result, at index 0, and the true flag lets the key be missing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityBooleanResult", this, 1).also {
            it.addElement("result", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): CommunityBooleanResult {
        val descriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val decoded: CommunityBooleanResult

        // This is the fallback for a missing key, so an empty object decodes to false.
        var result = false

        var decoding = true

        while (decoding) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    result = input.decodeBooleanElement(descriptor, i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The decoded flag is passed as the second constructor argument.
        decoded = CommunityBooleanResult(1, result)
        input.endStructure(descriptor)
        return decoded
    }

    override fun serialize(encoder: Encoder, value: CommunityBooleanResult) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // true is always written, while false is written only if defaults are forced, so with
        // defaults off a false result encodes as an empty object.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.result) {
            output.encodeBooleanElement(descriptor, 0, value.result)
        }
        output.endStructure(descriptor)
    }
}
