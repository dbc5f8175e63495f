/*
 * Converts event-pass mission info to and from a structure holding two lists: missions at index 0
 * and specialRewards at index 1. Both list serializers come from
 * NetworkEventPassMissionInfo.childSerializers. childSerializers, deserialize and serialize all
 * reach them by the same index, so reordering the descriptor means reordering every use. Decoding
 * records which lists arrived in a bit mask and passes it, with the lists, by name to the
 * constructor. Encoding leaves out an empty list unless the format wants defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkEventPassMissionInfo] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkEventPassMissionInfoSerializer : GeneratedSerializer<NetworkEventPassMissionInfo> {
    /**
     * Both names are optional, so a payload with only one of the lists, or neither, is accepted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkEventPassMissionInfo",
        this,
        2,
    ).apply {
        addElement("missions", true)
        addElement("specialRewards", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkEventPassMissionInfo.childSerializers[0],
        NetworkEventPassMissionInfo.childSerializers[1],
    )
    override fun deserialize(decoder: Decoder): NetworkEventPassMissionInfo {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // s0[0] decodes missions and s0[1] decodes specialRewards; swapping them would hand each
        // element the other element's serializer.
        val s0 = NetworkEventPassMissionInfo.childSerializers
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Example: input with only specialRewards sets i to 0x2, so the constructor gets missions
        // as null along with seen1 = 0x2.
        var i = 0
        var p0: List<NetworkEventPassMission>? = null
        var p1: List<EventPassSpecialReward>? = null
        while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // Each decode receives the list already read for that index as its previous
                    // value. The cast narrows the untyped serializer's result to the expected list
                    // type.
                    p0 = input.decodeSerializableElement(descriptor, 0, s0[0], p0) as List<NetworkEventPassMission>?
                    i = i or 0x1
                }
                1 -> {
                    p1 = input.decodeSerializableElement(descriptor, 1, s0[1], p1) as List<EventPassSpecialReward>?
                    i = i or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        // Named arguments bind each value to its parameter by name rather than by position.
        return NetworkEventPassMissionInfo(
            seen1 = bitMask0,
            missions = p0,
            specialRewards = p1,
        )
    }
    override fun serialize(encoder: Encoder, value: NetworkEventPassMissionInfo) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val c0 = NetworkEventPassMissionInfo.Companion
        val s0 = NetworkEventPassMissionInfo.childSerializers
        // A missions list equal to emptyList(), which is any empty list, is omitted. A non-empty
        // one is written with the same s0[0] serializer used for decoding.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.missions != emptyList<NetworkEventPassMission>()) {
            output.encodeSerializableElement(descriptor, 0, s0[0] as KSerializer<List<NetworkEventPassMission>>, value.missions)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.specialRewards != emptyList<EventPassSpecialReward>()) {
            // The same rule applies to specialRewards at index 1, written with s0[1].
            output.encodeSerializableElement(descriptor, 1, s0[1] as KSerializer<List<EventPassSpecialReward>>, value.specialRewards)
        }
        output.endStructure(descriptor)
    }
}
