/*
 * Converts an event-pass mission reward to and from a four-element structure: a Long reward id, a
 * grade handled by NetworkEventPassTypeSerializer, a Long currency id and a Long amount. Two wire
 * names differ from their property names, so the descriptor's indices, not the names, link each
 * element to a property in both directions. Decoding fills typed locals and a bit mask of seen
 * indices, then calls the constructor with them. Encoding omits zero numbers and the Premium grade
 * unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkEventPassMissionReward] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkEventPassMissionRewardSerializer : GeneratedSerializer<NetworkEventPassMissionReward> {
    /**
     * Wire "id" maps to rewardId, and wire "grade" maps to the property type, an MissionRewardType.
     * Indices 0 to 3 follow this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkEventPassMissionReward",
        this,
        4,
    ).apply {
        // All four elements are optional; a payload that omits grade leaves the grade local null
        // when the constructor is called.
        addElement("id", true)
        addElement("grade", true)
        addElement("currencyId", true)
        addElement("amount", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Index 1 uses NetworkEventPassTypeSerializer, the same object that deserialize and serialize
     * pass at index 1; the other three are plain Long serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        NetworkEventPassTypeSerializer,
        Long.serializer(),
        Long.serializer(),
    )
    override fun deserialize(decoder: Decoder): NetworkEventPassMissionReward {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Example: a payload with id and amount only gives i = 0x1 or 0x8 = 0x9, with p1 still
        // null and p2 still 0.
        var i = 0
        // Numeric locals start at 0 and p1 at null; these starting values reach the constructor
        // for any index whose bit stays clear.
        var p0 = 0L
        var p1: MissionRewardType? = null
        var p2 = 0L
        var p3 = 0L
        while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeLongElement(descriptor, 0)
                    i = i or 0x1
                }
                1 -> {
                    // The current p1 is passed as the old value for the grade element; the decoded
                    // type comes from NetworkEventPassTypeSerializer.
                    p1 = input.decodeSerializableElement(descriptor, 1, NetworkEventPassTypeSerializer, p1)
                    i = i or 0x2
                }
                2 -> {
                    p2 = input.decodeLongElement(descriptor, 2)
                    i = i or 0x4
                }
                3 -> {
                    p3 = input.decodeLongElement(descriptor, 3)
                    i = i or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        // After the mask, p0 to p3 follow descriptor index order.
        return NetworkEventPassMissionReward(bitMask0, p0, p1, p2, p3)
    }
    override fun serialize(encoder: Encoder, value: NetworkEventPassMissionReward) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // rewardId, currencyId and amount are each dropped when they are 0, so a reward with
        // amount 0 is written without an amount element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L) {
            output.encodeLongElement(descriptor, 0, value.rewardId)
        }
        // MissionRewardType.Premium is the default grade and is omitted. Any other grade is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != MissionRewardType.Premium) {
            output.encodeSerializableElement(descriptor, 1, NetworkEventPassTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 2, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 3, value.amount)
        }
        output.endStructure(descriptor)
    }
}
