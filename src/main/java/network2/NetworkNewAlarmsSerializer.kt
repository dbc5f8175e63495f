/*
 * Converts NetworkNewAlarms, which carries one optional boolean element named hasNew, to and from
 * a structured encoding. serialize writes the flag when it is true or when the format asks for
 * defaults, and deserialize reads it if present and passes a one-bit mask to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNewAlarmsSerializer : GeneratedSerializer<NetworkNewAlarms> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkNewAlarms", this, 1).apply {
            addElement("hasNew", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkNewAlarms) {
        val output = encoder.beginStructure(descriptor)

        // With defaults off, hasNew = false produces an empty structure, while hasNew = true
        // writes the flag.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.hasNew) {
            output.encodeBooleanElement(descriptor, 0, value.hasNew)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkNewAlarms {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var hasNew = false

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            // Only index 0 or -1 is expected here: -1 ends the loop, and any other index raises
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> readAll = false
                0 -> {
                    hasNew = input.decodeBooleanElement(descriptor, 0)
                    // The mask is 0x1 when hasNew was in the input and 0 when it was absent.
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkNewAlarms(seenBitStreamValue, hasNew, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * There is a single serializer, for the one boolean element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer)

}
