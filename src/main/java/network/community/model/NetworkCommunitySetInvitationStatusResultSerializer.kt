/*
 * Converts a SetInvitationStatusResult to and from a structure with two optional string elements,
 * "result" and "link". Decoding asks the format for element indices until it reports -1, filling
 * locals that start as empty strings, then builds the result from them. Encoding writes each field
 * only when it differs from that empty default or the format asks for defaults. The appLink
 * property is written under the "link" name, so both directions use the same element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkCommunitySetInvitationStatusResultSerializer : GeneratedSerializer<SetInvitationStatusResult> {
    /**
     * The true flag marks each element optional, so input that lacks one is not an error and the
     * empty default is kept.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunitySetInvitationStatusResult", this, 2).apply {
            addElement("result", true)
            addElement("link", true)
        }

    /**
     * The order must match the element indices in the descriptor: index 0 is result and index 1 is
     * link.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): SetInvitationStatusResult {
        val input = decoder.beginStructure(descriptor)
        // Elements missing from the input keep their default values.
        var result = ""
        var link = ""
        var decoding = true
        while (decoding) {
            // -1 is the decoder's end-of-structure signal, and any index beyond 1 is rejected.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> result = input.decodeStringElement(descriptor, 0)
                1 -> link = input.decodeStringElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return SetInvitationStatusResult(result, link)
    }

    override fun serialize(encoder: Encoder, value: SetInvitationStatusResult) {
        val output = encoder.beginStructure(descriptor)
        // For example, when result is "" and defaults are not encoded, nothing is written; the
        // reader then falls back to "", so the value round-trips unchanged.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.result != "") {
            output.encodeStringElement(descriptor, 0, value.result)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.appLink != "") {
            output.encodeStringElement(descriptor, 1, value.appLink)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
