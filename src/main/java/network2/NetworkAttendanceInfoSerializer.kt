/*
 * Converts NetworkAttendanceInfo to and from a structured encoding with two optional elements, day
 * and attendanceList. serialize writes each element unless the format skips defaults and the value
 * equals its default, which is -1 for day and an empty list for attendanceList. deserialize reads
 * the elements in whatever order the decoder yields them and records each one in a bit mask handed
 * to the NetworkAttendanceInfo constructor. The descriptor, the element indexes in both methods
 * and childSerializers must keep the same order: 0 for day and 1 for attendanceList.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkAttendanceInfoSerializer : GeneratedSerializer<NetworkAttendanceInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAttendanceInfo", this, 2).apply {
            addElement("day", true)
            addElement("attendanceList", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkAttendanceInfo) {
        val output = encoder.beginStructure(descriptor)

        // For example, with a format that skips defaults, day = -1 is left out and day = 5 is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.day != -1) {
            output.encodeIntElement(descriptor, 0, value.day)
        }
        // The check uses list equality, so any empty list counts as the default and is skipped
        // when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.attendanceList != emptyList<NetworkAttendance>()) {
            output.encodeSerializableElement(descriptor, 1,  NetworkAttendanceInfo.childSerializers[1] as KSerializer<List<NetworkAttendance>>, value.attendanceList as List<NetworkAttendance>)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkAttendanceInfo {
        val saverHelper = NetworkAttendanceInfo.childSerializers
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var day = 0
        var attendanceList: List<NetworkAttendance>? = null

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; an index outside 0..1 raises UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> readAll = false
                0 -> {
                    day = input.decodeIntElement(descriptor,  0)
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                1 -> {
                    attendanceList = input.decodeSerializableElement(descriptor, 1, saverHelper[1], attendanceList) as List<NetworkAttendance>?
                    seenBitStreamValue = seenBitStreamValue or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkAttendanceInfo(seenBitStreamValue, day, attendanceList, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Serializers are listed in descriptor order, and the list serializer is the same array entry
     * used when encoding and decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer,  NetworkAttendanceInfo.childSerializers[1])

}
