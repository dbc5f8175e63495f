/*
 * Converts NetworkEventPassInfo to and from a structured encoding with five optional elements: a
 * Long id, open and close instants, an EventPassState and a hasNew flag. The two instants go
 * through InstantSerializer and the state goes through EventPassStateSerializer, while id and
 * hasNew use the encoder's primitive calls. serialize omits an element only when the format skips
 * defaults and the value equals the default compared here. deserialize collects the elements that
 * are present into locals plus a bit mask with bit n set for element n, then passes both to the
 * NetworkEventPassInfo constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkEventPassInfoSerializer : GeneratedSerializer<NetworkEventPassInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassInfo", this, 5).apply {
            addElement("id", true)
            // The serial names openTime and closeTime differ from the properties openDateTime and
            // closeDateTime, so renaming either side changes which key is read or written.
            addElement("openTime", true)
            addElement("closeTime", true)
            addElement("state", true)
            addElement("hasNew", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkEventPassInfo) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        // An instant counts as the default only when it equals epoch millisecond 0; for example,
        // an openDateTime one millisecond later is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.openDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.openDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.closeDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.closeDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.state != EventPassState.Closed) {
            output.encodeSerializableElement(descriptor, 3, EventPassStateSerializer, value.state)
        }
        // hasNew is written whenever it is true, while false, its default, is written only if the
        // format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.hasNew) {
            output.encodeBooleanElement(descriptor, 4, value.hasNew)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkEventPassInfo {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // Elements that never appear keep these starting values of 0L, null or false, and their
        // bits stay clear.
        var id = 0L
        var openDateTime: DateTime? = null
        var closeDateTime: DateTime? = null
        var state: EventPassState? = null
        var hasNew = false

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> readAll = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                1 -> {
                    openDateTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, openDateTime)
                    seenBitStreamValue = seenBitStreamValue or 0x00000002
                }
                2 -> {
                    closeDateTime = input.decodeSerializableElement(descriptor, 2, InstantSerializer, closeDateTime)
                    seenBitStreamValue = seenBitStreamValue or 0x00000004
                }
                3 -> {
                    state = input.decodeSerializableElement(descriptor, 3, EventPassStateSerializer, state)
                    seenBitStreamValue = seenBitStreamValue or 0x00000008
                }
                4 -> {
                    hasNew = input.decodeBooleanElement(descriptor, 4)
                    // Reading all five elements gives a mask of 0x1F, and a payload with only id
                    // and state gives 0x01 | 0x08 = 0x09.
                    seenBitStreamValue = seenBitStreamValue or 0x00000010
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkEventPassInfo(seenBitStreamValue, id, openDateTime, closeDateTime, state, hasNew, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order must match the descriptor: index 3 is EventPassStateSerializer, the same
     * serializer used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, InstantSerializer, InstantSerializer, EventPassStateSerializer, BooleanSerializer)

}
