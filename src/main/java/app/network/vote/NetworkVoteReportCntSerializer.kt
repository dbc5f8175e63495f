/*
 * Reads and writes NetworkVoteReportCnt as a structure with one optional Long element, reportCnt.
 * Decoding records whether that element appeared and hands this to the constructor along with the
 * count, while encoding omits a zero count unless the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkVoteReportCntSerializer : GeneratedSerializer<NetworkVoteReportCnt> {
    /**
     * A single element, flagged optional, so an empty object decodes without error.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.vote.model.NetworkVoteReportCnt",
            this as GeneratedSerializer<*>,
            1
        )
        serialDescriptor.addElement("reportCnt", true)
        serialDescriptor
    }

    /**
     * The one child serializer serves element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    /**
     * Reads at most the one known element; any other index raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NetworkVoteReportCnt {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        var index = 0
        // 0 is also the value serialize leaves out, so an omitted count decodes back to 0.
        var reportCnt = 0L
        while (loop) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    reportCnt = compositeDecoder.decodeLongElement(
                        descriptor,
                        0
                    )
                    // Bit 0 marks that reportCnt was present.
                    index = index or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The presence mask goes first: 1 when reportCnt was read, 0 when it was absent and the
        // count stayed 0.
        return NetworkVoteReportCnt(index, reportCnt)
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteReportCnt) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A zero count is skipped unless defaults are requested, so with defaults off the output
        // is an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.reportCount != 0L) {
            compositeEncoder.encodeLongElement(
                descriptor,
                0,
                value.reportCount
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * NetworkVoteReportCnt has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
