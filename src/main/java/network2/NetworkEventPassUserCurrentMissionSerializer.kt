/*
 * Converts NetworkEventPassUserCurrentMission to and from a structured encoding with three
 * optional elements: a Long mission id, a MissionState and a title string. The state is handled by
 * EventPassUserCurrentMissionStateSerializer and the other two by primitive encoder calls.
 * serialize skips an element when the format drops defaults and the value matches 0L,
 * MissionState.InProgress or the empty string. deserialize reads the elements in the decoder's
 * order and builds a bit mask of those it has seen for the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkEventPassUserCurrentMissionSerializer : GeneratedSerializer<NetworkEventPassUserCurrentMission> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassUserCurrentMission", this, 3).apply {
            // The key id maps to the property missionId, so the wire name and the property name
            // differ.
            addElement("id", true)
            addElement("state", true)
            addElement("title", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkEventPassUserCurrentMission) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.missionId != 0L) {
            output.encodeLongElement(descriptor, 0, value.missionId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.state != MissionState.InProgress) {
            output.encodeSerializableElement(descriptor, 1, EventPassUserCurrentMissionStateSerializer, value.state)
        }
        // An empty title is treated as the default and left out when defaults are off, while any
        // non-empty title is written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
            output.encodeStringElement(descriptor, 2, value.title)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkEventPassUserCurrentMission {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var missionId = 0L
        var state: MissionState? = null
        // state and title stay null if their elements never appear, and their bits 0x2 and 0x4
        // then stay clear.
        var title: String? = null

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> readAll = false
                0 -> {
                    missionId = input.decodeLongElement(descriptor, 0)
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                1 -> {
                    state = input.decodeSerializableElement(descriptor, 1, EventPassUserCurrentMissionStateSerializer, state)
                    seenBitStreamValue = seenBitStreamValue or 0x00000002
                }
                2 -> {
                    title = input.decodeStringElement(descriptor, 2)
                    // If the title key repeats, the last value read wins, because each read
                    // overwrites the local.
                    seenBitStreamValue = seenBitStreamValue or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkEventPassUserCurrentMission(seenBitStreamValue, missionId, state, title, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Serializers are listed in descriptor order (Long, mission state, String) and must stay
     * aligned with the addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, EventPassUserCurrentMissionStateSerializer, StringSerializer)

}
