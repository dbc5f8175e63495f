/*
 * Encodes a RequestWithdrawal, declared in app.network.request, as a structure with one optional
 * string element, reason, and decodes it back. Unlike the required elements in the other
 * serializers here, reason may be left out on both sides: serialize drops an empty reason and
 * deserialize fills one in. An empty reason therefore round-trips whether or not the element was
 * written.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import app.network.request.RequestWithdrawal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RequestWithdrawalSerializer : GeneratedSerializer<RequestWithdrawal> {
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestWithdrawal", this, 1)
        // The true flag marks reason as optional, so a decoder does not demand it.
        elemDesc.addElement("reason", true)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestWithdrawal) {
        val output = encoder.beginStructure(descriptor)
        // An empty reason is skipped unless the encoder asks for defaults to be written. For
        // example, a reason of "" produces an empty structure by default, while any non-empty
        // reason is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.reason != "") {
            output.encodeStringElement(descriptor, 0, value.reason)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestWithdrawal {
        var flag = true
        var index = 0
        var reasonValue: String? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Only index 0 is valid. Any other index except DECODE_DONE throws
            // UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    reasonValue = structure.decodeStringElement(descriptor, 0)
                    index = index or 0x0001
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        // An absent reason decodes as "".
        return RequestWithdrawal(reasonValue ?: "")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }
}
