/*
 * Converts RequestCommunityReport to and from a two-field structure. Index 0 holds a reportReason
 * string, and index 1 holds a reasonType handled by NetworkReportReasonTypeSerializer. The
 * descriptor, serialize, deserialize and childSerializers all rely on the same index order, so a
 * field that is added or moved must change in all four places. Decoding reads elements in whatever
 * order the decoder reports them. It then passes a bitmask of the fields it saw to the
 * constructor.
 */
package app.community.request

import app.network.model.NetworkReportReasonType
import app.network.model.NetworkReportReasonTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CommunityReportSerializer : GeneratedSerializer<RequestCommunityReport> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.request.RequestCommunityReport", this, 2).apply {
            addElement("reportReason", false)
            addElement("reasonType", false)
        }

    override fun serialize(encoder: Encoder, value: RequestCommunityReport) {
        val serialDesc = descriptor
        val configurableEncoder = encoder.beginStructure(serialDesc)
        configurableEncoder.run {
            encodeStringElement(serialDesc, 0, value.reportReason)
            encodeSerializableElement(serialDesc, 1, NetworkReportReasonTypeSerializer, value.reasonType)
        }
        configurableEncoder.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): RequestCommunityReport {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        composite.decodeSequentially()
        var reasonType: NetworkReportReasonType? = null
        var reportReason: String? = null
        // Bit 0x1 marks reportReason and bit 0x2 marks reasonType. A payload with both fields ends
        // at 0x3, and one with only reportReason ends at 0x1.
        var seen = 0
        while (true) {
            val decodeElementIndex = composite.decodeElementIndex(serialDesc)
            // -1 means the decoder has no more elements. Any index other than 0 or 1 raises
            // UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> {
                    break
                }
                0 -> {
                    reportReason = composite.decodeStringElement(serialDesc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    reasonType = composite.decodeSerializableElement(serialDesc, 1, NetworkReportReasonTypeSerializer, reasonType)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(serialDesc)
        return RequestCommunityReport(seen, reportReason, reasonType)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the element indices, because the descriptor is built with this
        // object and reads these serializers for its element descriptors.
        return arrayOf(
            String.serializer(),
            NetworkReportReasonTypeSerializer
        )
    }
}
