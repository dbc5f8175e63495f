/*
 * Converts NetworkCommunityReportCount to and from a structure with an optional string key,
 * result, at index 0 and an optional long key, reportCount, at index 1. Reading loops over indexes
 * until the decoder signals the end, starting from an empty string and zero. Writing omits each
 * key whose value equals that same default unless the format forces defaults. Keeping the defaults
 * identical on both sides lets an omitted key round-trip to the value it had.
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
internal object NetworkCommunityReportCountSerializer :
    GeneratedSerializer<NetworkCommunityReportCount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityReportCount", this, 2).also {
            it.addElement("result", true)
            it.addElement("reportCount", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): NetworkCommunityReportCount {
        val descriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val decoded: NetworkCommunityReportCount

        // These values are used when a key is absent; for example, {"reportCount":3} decodes to an
        // empty result and a reportCount of 3.
        var result = ""
        var reportCount = 0L

        var decoding = true

        while (decoding) {
            // Any index other than DECODE_DONE, 0 or 1 ends decoding with UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    result = input.decodeStringElement(descriptor, i)
                }
                1 -> {
                    reportCount = input.decodeLongElement(descriptor, i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Named arguments keep each local bound to its property even if the constructor's
        // parameter order changes.
        decoded = NetworkCommunityReportCount(
            result = result,
            reportCount = reportCount
        )
        input.endStructure(descriptor)
        return decoded
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityReportCount) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.result != "") {
            output.encodeStringElement(descriptor, 0, value.result)
        }
        // A zero count is omitted unless defaults are forced, so a reportCount of 0 writes nothing
        // and reads back as 0.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.reportCount != 0L) {
            output.encodeLongElement(descriptor, 1, value.reportCount)
        }
        output.endStructure(descriptor)
    }
}
