@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import ak.GeneratedSerializer
import ak.PluginGeneratedSerialDescriptor
import ak.StringSerializer
import app.network.model.NetworkReportReasonType
import app.network.model.NetworkReportReasonTypeSerializer
import xj.KSerializer
import xj.UnknownFieldException
import app.navigation7.SerialDescriptor
import zj.Decoder
import zj.Encoder

object RequestReportSerializer : GeneratedSerializer<RequestReport> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.request.RequestReport", this, 2).apply {
            // Both elements are marked non-optional, and serialize writes both with no default
            // check.
            addElement("reason", false)
            addElement("reasonType", false)
        }

    override fun serialize(encoder: Encoder, value: RequestReport) {
        val output = encoder.beginStructure(descriptor)
        // The write calls below need this type; an encoder of any other type fails here with
        // ClassCastException.
        output as b6.b_2
        output.Z(descriptor, 0, value.reason)
        output.Y(descriptor, 1, NetworkReportReasonTypeSerializer, value.reasonType)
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
                    // i gets one bit per element read: reason sets 1 and reasonType sets 2, so a
                    // complete body gives 3.
                    i = i or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value; a repeated key
                    // overwrites the variable and the bit stays set.
                    reasonType = d.decodeSerializableElement(descriptor, 1, NetworkReportReasonTypeSerializer, reasonType)
                    i = i or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return RequestReport(i, reason, reasonType)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlin.jvm.internal.k_2.a

    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(StringSerializer, NetworkReportReasonTypeSerializer))
}
