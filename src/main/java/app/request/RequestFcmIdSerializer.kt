/*
 * Writes a RequestFcmId as a one-element structure whose required string element, fcmId, carries
 * the fcmId property, and reads it back. Decoding loops over the element indices the decoder
 * reports until DECODE_DONE, keeps the string and a presence bit, and passes both to the
 * RequestFcmId constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RequestFcmIdSerializer : GeneratedSerializer<RequestFcmId> {
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestFcmId", this, 1)
        elemDesc.addElement("fcmId", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestFcmId) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.fcmId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestFcmId {
        var flag = true
        var index = 0
        // This stays null until element 0 is read, so an input without fcmId reaches the
        // constructor as null with mask 0.
        var fcmIdValue: String? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Only index 0 is known. Any other index, such as 1, throws UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    fcmIdValue = structure.decodeStringElement(descriptor, 0)
                    index = index or 0x0001
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        // The mask is 1 when fcmId was read.
        return RequestFcmId(index, fcmIdValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }
}
