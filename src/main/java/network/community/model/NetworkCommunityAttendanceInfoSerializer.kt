/*
 * Reads and writes NetworkCommunityAttendanceInfo as a structure of three optional elements: the
 * caller's own attendance, a total count and a list of attendances, each attendance handled by
 * CommunityAttendanceSerializer. deserialize takes the elements in whatever order the decoder
 * yields them and records each one seen in a bitmask. After the loop it puts a default in place of
 * every element not seen. serialize writes an element only when it differs from that same default
 * or when the format asks for defaults, so decoding its output again gives back an equal value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityAttendanceInfoSerializer :
    GeneratedSerializer<NetworkCommunityAttendanceInfo> {

    /**
     * Element indices 0 to 2 follow the order of the addElement calls and must match
     * childSerializers and the index branches in both methods; every element is marked optional,
     * so a missing one is not an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityAttendanceInfo", this, 3).apply {
            addElement("myAttendanceInfo", true)
            addElement("totalCount", true)
            addElement("attendanceList", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommunityAttendanceSerializer.nullable,
            Long.serializer(),
            ListSerializer(CommunityAttendanceSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityAttendanceInfo {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = childSerializers()

        var myAttendanceInfo: NetworkCommunityAttendance? = null
        var totalCount: Long = 0
        var attendances: List<NetworkCommunityAttendance>? = null

        // Bits 0x01, 0x02 and 0x04 record that elements 0, 1 and 2 were read; for example input
        // holding only totalCount 5 leaves flags at 0x02 and yields a null own attendance, count 5
        // and an empty list.
        var flags = 0
        var loop = true

        while (loop) {
            // Index -1 means the decoder has no more elements; an index outside 0 to 2 stops
            // decoding with UnknownFieldException.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    myAttendanceInfo = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        CommunityAttendanceSerializer,
                        myAttendanceInfo
                    ) as NetworkCommunityAttendance?

                    flags = flags or 0x01
                }

                1 -> {
                    totalCount = composite.decodeLongElement(descriptor, 1)
                    flags = flags or 0x02
                }

                2 -> {
                    // The list read so far is passed in so that a format which supports it can
                    // merge a repeated list element into it.
                    attendances = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        ListSerializer(CommunityAttendanceSerializer),
                        attendances
                    ) as List<NetworkCommunityAttendance>

                    flags = flags or 0x04
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)

        return NetworkCommunityAttendanceInfo(
            myAttendanceInfo = if ((flags and 1) == 0) null else myAttendanceInfo as NetworkCommunityAttendance?,
            totalCount = if ((flags and 2) == 0) 0L else totalCount as Long,
            attendances = if ((flags and 4) == 0) emptyList() else attendances as List<NetworkCommunityAttendance>
)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityAttendanceInfo) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        var flag = composite.shouldEncodeElementDefault(descriptor, 0)
        val myAttendance = value.myAttendanceInfo

        // Null is the default for the own attendance, so it is written only when present or when
        // the encoder asks for defaults, in which case encodeNullableSerializableElement writes an
        // explicit null.
        if (flag || myAttendance != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                CommunityAttendanceSerializer,
                myAttendance
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 1)
        val total = value.totalCount

        if (flag || total != 0L) {
            composite.encodeLongElement(descriptor, 1, total)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 2)
        val attendances = value.attendances

        // List equality compares contents, so any empty list counts as the default and is left
        // out.
        if (flag || attendances != emptyList<NetworkCommunityAttendance>()) {
            val serializer =
                ListSerializer(CommunityAttendanceSerializer) as KSerializer<List<NetworkCommunityAttendance>>

            composite.encodeSerializableElement(
                descriptor,
                2,
                serializer,
                attendances
            )
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
