/*
 * Reads and writes NetworkPasstivalMissionInfo as two optional list elements, missions at index 0
 * and specialRewards at index 1. Both methods take the list serializers from childSerializers by
 * index. The array order, the addElement order in the descriptor and the when branches must
 * therefore all line up. Each list defaults to empty on input and is skipped on output while
 * empty, unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object NetworkPasstivalMissionInfoSerializer : GeneratedSerializer<NetworkPasstivalMissionInfo> {
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    /**
     * The true flag on each addElement makes both keys optional, so input with only missions
     * yields an empty specialRewards list.
     */
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalMissionInfo", this, 2).also { it.addElement("missions", true); it.addElement("specialRewards", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ListSerializer(NetworkPasstivalMission.serializer()), ListSerializer(NetworkPasstivalSpecialReward.serializer()))
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalMissionInfo {
        var missions = emptyList<NetworkPasstivalMission>()
        var specialRewards = emptyList<NetworkPasstivalSpecialReward>()
        val structure = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        var decoding = true
        // Elements may arrive in any order, and each index overwrites its own local. An index
        // above 1 throws UnknownFieldException.
        while (decoding) {
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> missions = structure.decodeSerializableElement(descriptor, 0, serializers[0].cast(), missions)
                1 -> specialRewards = structure.decodeSerializableElement(descriptor, 1, serializers[1].cast(), specialRewards)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        return NetworkPasstivalMissionInfo(missions, specialRewards)
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalMissionInfo) {
        val structure = encoder.beginStructure(descriptor)
        // The array is built once here and indexed by element position. serializers[1] is the
        // specialRewards list serializer only as long as childSerializers keeps that order.
        val serializers = childSerializers()
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val missions = value.missions
        if (shouldEncodeElementDefault0 || missions != emptyList<NetworkPasstivalMission>()) {
            structure.encodeSerializableElement(descriptor, 0, serializers[0].cast(), missions)
        }

        val shouldEncodeElementDefault1 = structure.shouldEncodeElementDefault(descriptor, 1)
        val specialRewards = value.specialRewards
        // Example: two missions and no special rewards, under a format that does not encode
        // defaults, writes only the missions element.
        if (shouldEncodeElementDefault1 || specialRewards != emptyList<NetworkPasstivalSpecialReward>()) {
            structure.encodeSerializableElement(descriptor, 1, serializers[1].cast(), specialRewards)
        }

        structure.endStructure(descriptor)
    }
}
