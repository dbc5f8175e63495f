/*
 * Converts NetworkCommunityMemberActivity to and from a nine-element structure: a Long id, a name,
 * a member count, a time instant, four Long totals and a thumbnail string. serialize drops each
 * field that equals its default (-1 for id, empty strings, zero counts, ZeroIds.zeroId for the
 * time) unless the format asks for defaults. deserialize reads elements in whatever order the
 * input gives, keeps each in a local, and sets one bit per element index in bitMask0. It then
 * passes the mask and all locals to the class constructor. The time field is the only one handed
 * to another serializer, InstantSerializer, in both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkCommunityMemberActivitySerializer : GeneratedSerializer<NetworkCommunityMemberActivity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberActivity", this, 9).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("memberCount", true)
            // The serial name latestActionTime differs from the property latestActionDateTime read
            // in serialize, so the key in the encoded form and the Kotlin property name do not
            // match.
            addElement("latestActionTime", true)
            addElement("postTotalCount", true)
            addElement("replyTotalCount", true)
            addElement("likeTotalCount", true)
            addElement("reportTotalCount", true)
            addElement("thumbnail", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkCommunityMemberActivity) {
        val output = encoder.beginStructure(descriptor)
        // An id of -1 is treated as the default, so when the format does not ask for defaults an
        // activity without an id is written with no id key at all.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            output.encodeStringElement(descriptor, 1, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.memberCount != 0L) {
            output.encodeLongElement(descriptor, 2, value.memberCount)
        }
        // The time default is ZeroIds.zeroId rather than null, so a value equal to it
        // is dropped like any other default.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.latestActionDateTime != ZeroIds.zeroId
        ) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.latestActionDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.postTotalCount != 0L) {
            output.encodeLongElement(descriptor, 4, value.postTotalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.replyTotalCount != 0L) {
            output.encodeLongElement(descriptor, 5, value.replyTotalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.likeTotalCount != 0L) {
            output.encodeLongElement(descriptor, 6, value.likeTotalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.reportTotalCount != 0L) {
            output.encodeLongElement(descriptor, 7, value.reportTotalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.thumbnail != "") {
            output.encodeStringElement(descriptor, 8, value.thumbnail)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityMemberActivity {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var bitMask0 = 0
        var local0: Long = 0L
        // The string and time locals start as null and stay null when their element is absent; the
        // matching bit in bitMask0 stays clear in that case.
        var local1: String? = null
        var local2 = 0L
        var local3: DateTime? = null
        var local4 = 0L
        var local5 = 0L
        var local6 = 0L
        var local7 = 0L
        var local8: String? = null
        var flag = true
        // A repeated key overwrites its local and sets the same bit again, so the last occurrence
        // in the input wins.
        while (flag) {
            when (val decodeElementIndex = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 ->
                    { local0 = dec.decodeLongElement(descriptor, 0)
                      bitMask0 = bitMask0 or 0x1 }
                1 ->
                    { local1 = dec.decodeStringElement(descriptor, 1)
                      bitMask0 = bitMask0 or 0x2 }
                2 ->
                    { local2 = dec.decodeLongElement(descriptor, 2)
                      bitMask0 = bitMask0 or 0x4 }
                3 ->
                    { local3 = dec.decodeSerializableElement(descriptor, 3, InstantSerializer, local3)
                      bitMask0 = bitMask0 or 0x8 }
                4 ->
                    { local4 = dec.decodeLongElement(descriptor, 4)
                      bitMask0 = bitMask0 or 0x10 }
                5 ->
                    { local5 = dec.decodeLongElement(descriptor, 5)
                      bitMask0 = bitMask0 or 0x20 }
                6 ->
                    { local6 = dec.decodeLongElement(descriptor, 6)
                      bitMask0 = bitMask0 or 0x40 }
                7 ->
                    { local7 = dec.decodeLongElement(descriptor, 7)
                      bitMask0 = bitMask0 or 0x80 }
                8 ->
                    { local8 = dec.decodeStringElement(descriptor, 8)
                      // Bit 0x100 belongs to index 8. For input holding only id and thumbnail, the
                      // mask ends as 0x1 or 0x100, which is 0x101 (257).
                      bitMask0 = bitMask0 or 0x100 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        return NetworkCommunityMemberActivity(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8)
    }

    /**
     * The serializers are listed in element index order and must stay aligned with the descriptor;
     * index 3 is the same InstantSerializer used for the time field.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer,StringSerializer,LongSerializer, InstantSerializer,LongSerializer,LongSerializer,LongSerializer,LongSerializer, StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
