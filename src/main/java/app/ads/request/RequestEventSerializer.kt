/*
 * Serializes RequestEvent as a structure holding one required Long, eventId, which is written and
 * read by element index 0. The descriptor is built once in init. serialize always writes the Long.
 * deserialize loops over the incoming keys and passes a presence flag to the constructor alongside
 * the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RequestEventSerializer : GeneratedSerializer<RequestEvent> {

    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        val emptyArray: Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
        return emptyArray
    }

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.common.model.request.RequestEvent",
            this,
            1
        ).apply {
            // false makes eventId required. Unlike adType in RequestAds, it is not optional, and
            // serialize writes it unconditionally.
            addElement("eventId", false)
        }
    }

    override fun serialize(encoder: Encoder, value: RequestEvent) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(
            descriptor,
            0,
            value.eventId
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestEvent {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var loadingBears = true
        var elementsSeen = 0
        // Starts at 0. If the key never arrives, this 0 and an elementsSeen of 0 reach the
        // constructor.
        var eventId: Long = 0
        while (loadingBears) {
            val index = input.decodeElementIndex(serialDesc)
            // -1 ends the loop. Any index other than 0 is a key the descriptor doesn't declare.
            when (index) {
                -1 -> loadingBears = false
                0 -> {
                    eventId = input.decodeLongElement(serialDesc, 0)
                    elementsSeen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        return RequestEvent(elementsSeen, eventId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array has a single entry because the descriptor has one element, a non-nullable
        // Long.
        val serializers: Array<KSerializer<*>> = arrayOf(LongSerializer)
        return serializers
    }
}
