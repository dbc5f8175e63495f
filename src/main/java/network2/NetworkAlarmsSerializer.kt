/*
 * Converts an alarm-list response to and from a two-element structure: a list of NetworkAlarm
 * entries at index 0 and a hasNew flag at index 1. The list serializer is taken from
 * NetworkAlarms.childSerializers rather than built here, and childSerializers, deserialize and
 * serialize all index into that array at 0. Decoding gathers the elements it sees into locals and
 * a bit mask for the constructor. Encoding omits an empty list and a false flag unless defaults
 * are requested.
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
 * A serializer for the [NetworkAlarms] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkAlarmsSerializer : GeneratedSerializer<NetworkAlarms> {
    /**
     * Both elements are optional, so a payload with neither field still decodes, giving a mask of
     * 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkAlarms",
        this,
        2,
    ).apply {
        addElement("alarmList", true)
        addElement("hasNew", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkAlarms.childSerializers[0],
        Boolean.serializer(),
    )
    override fun deserialize(decoder: Decoder): NetworkAlarms {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // s0 is read once before the loop; its index 0 is the list serializer used for alarmList
        // below.
        val s0 = NetworkAlarms.childSerializers
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Example: with only hasNew present, i ends as 0x2 and p0 stays null, which the
        // constructor receives together with that mask.
        var i = 0
        var p0: List<NetworkAlarm>? = null
        var p1 = false
        while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // p0 is passed as the previous value of this element. The cast narrows the
                    // result of the untyped s0[0] to List<NetworkAlarm>?.
                    p0 = input.decodeSerializableElement(descriptor, 0, s0[0], p0) as List<NetworkAlarm>?
                    i = i or 0x1
                }
                1 -> {
                    p1 = input.decodeBooleanElement(descriptor, 1)
                    i = i or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        return NetworkAlarms(bitMask0, p0, p1)
    }
    override fun serialize(encoder: Encoder, value: NetworkAlarms) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val c0 = NetworkAlarms.Companion
        val s0 = NetworkAlarms.childSerializers
        // The comparison is structural, so any empty list equals emptyList() and is skipped. A
        // list with one alarm is written through the same s0[0] serializer used for decoding.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.alarmList != emptyList<NetworkAlarm>()) {
            output.encodeSerializableElement(descriptor, 0, s0[0] as KSerializer<List<NetworkAlarm>>, value.alarmList as List<NetworkAlarm>)
        }
        // hasNew is written only when it is true or when defaults are requested; a false flag is
        // left out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.hasNew) {
            output.encodeBooleanElement(descriptor, 1, value.hasNew)
        }
        output.endStructure(descriptor)
    }
}
