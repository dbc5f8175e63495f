/*
 * Encodes and decodes RequestReport as a two-element structure: a required string "reason" and a
 * required "reasonType" handled by NetworkReportReasonTypeSerializer. serialize always writes
 * both, in index order. deserialize records each element it reads as a bit in i. It refuses to
 * build the object unless both bits are set.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import network.model.NetworkReportReasonTypeSerializer
import network.model.ReportType as NetworkReportReasonType

object RequestReportSerializer : GeneratedSerializer<RequestReport> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.request.RequestReport", this, 2).apply {
            // false marks the element as required, which is why serialize has no default check for
            // either element.
            addElement("reason", false)
            addElement("reasonType", false)
        }

    override fun serialize(encoder: Encoder, value: RequestReport) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.reason)
        output.encodeSerializableElement(descriptor, 1, NetworkReportReasonTypeSerializer, value.reasonType)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestReport {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var reasonType: NetworkReportReasonType? = null
        var build = true
        var reason: String? = null
        var i = 0
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    reason = d.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    reasonType = d.decodeSerializableElement(descriptor, 1, NetworkReportReasonTypeSerializer, reasonType)
                    // Bits 1 and 2 together give 3, the mask checked after the loop.
                    i = i or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: with only "reason" in the input, i ends as 1. The check below then throws,
        // reporting reasonType as the missing element.
        d.endStructure(descriptor)
        // Both elements are required: a body without either fails here.
        if (i != 3) throwMissingFieldException(i, 3, descriptor)
        // Reaching here means i is 3, so both locals were assigned and the non-null assertions
        // hold.
        return RequestReport(reason!!, reasonType!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Order must match the addElement calls: index 0 is the string, index 1 the reason type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(StringSerializer, NetworkReportReasonTypeSerializer))
}
