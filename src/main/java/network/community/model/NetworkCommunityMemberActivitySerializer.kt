/*
 * Converts NetworkCommunityMemberActivity to and from a structured format one element at a time,
 * through nine optional keys at fixed indices 0 to 8. serialize walks the indices in order and
 * leaves out a key whose value equals the default that deserialize restores. deserialize takes
 * keys in whatever order the decoder reports them, records each index it sees in a bit mask and
 * fills every unseen property with that default. The key list, childSerializers, serialize and
 * deserialize all rely on the same indices, so a property must be added, removed or moved in all
 * four together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkCommunityMemberActivity]. A property equal to its default value
 * is only written when the format asks for defaults.
 */
object NetworkCommunityMemberActivitySerializer : GeneratedSerializer<NetworkCommunityMemberActivity> {
    /**
     * This object is passed as the generated serializer, so the descriptor takes each element's
     * own descriptor from childSerializers by position. Entry i there must therefore describe the
     * key added at position i here, and the count 9 must equal the number of addElement calls.
     */
    private val pluginDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberActivity", this, 9).also {
            // The second argument marks the key optional, so input without it decodes to the
            // default instead of failing. All nine keys are marked this way.
            it.addElement("id", true)
            it.addElement("name", true)
            it.addElement("memberCount", true)
            it.addElement("latestActionTime", true)
            it.addElement("postTotalCount", true)
            it.addElement("replyTotalCount", true)
            it.addElement("likeTotalCount", true)
            it.addElement("reportTotalCount", true)
            it.addElement("thumbnail", true)
        }

    /**
     * Positions follow the descriptor indices: 0 is id, 3 is the timestamp handled by
     * InstantSerializer and 8 is thumbnail. serialize and deserialize also name InstantSerializer
     * at index 3, so a change to the timestamp format has to be made in all three places.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(), // ActivityId
            String.serializer(), // MemberName
            Long.serializer(), // MemberCount
            InstantSerializer, // latestActionDateTime
            Long.serializer(), // PostTotalCount
            Long.serializer(), // ReplyTotalCount
            Long.serializer(), // LikeTotalCount
            Long.serializer(), // ReportTotalCount
            String.serializer(), // ThumbnailUrl
        )
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityMemberActivity,
    ) {
        val output = encoder.beginStructure(pluginDescriptor)
        // Because of the short-circuit, a value that differs from its default is always written,
        // and a default value is written only when the format asks for it. For example, id -1 is
        // omitted and comes back as -1 on decode, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 0) || value.id != -1L) output.encodeLongElement(pluginDescriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 1) || value.name != "") output.encodeStringElement(pluginDescriptor, 1, value.name)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 2) || value.memberCount != 0L) output.encodeLongElement(pluginDescriptor, 2, value.memberCount)
        // The timestamp is compared with ZeroIds.zeroId by !=, so only an Instant equal to it is
        // left out.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 3) || value.latestActionDateTime != ZeroIds.zeroId) output.encodeSerializableElement(pluginDescriptor, 3, InstantSerializer, value.latestActionDateTime)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 4) || value.postTotalCount != 0L) output.encodeLongElement(pluginDescriptor, 4, value.postTotalCount)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 5) || value.replyTotalCount != 0L) output.encodeLongElement(pluginDescriptor, 5, value.replyTotalCount)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 6) || value.likeTotalCount != 0L) output.encodeLongElement(pluginDescriptor, 6, value.likeTotalCount)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 7) || value.reportTotalCount != 0L) output.encodeLongElement(pluginDescriptor, 7, value.reportTotalCount)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 8) || value.thumbnail != "") output.encodeStringElement(pluginDescriptor, 8, value.thumbnail)
        output.endStructure(pluginDescriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityMemberActivity {
        // Reading element i sets bit 1 shl i, so index 8 sets 256. A mask of 257 means only id and
        // thumbnail arrived.
        var bitMask0 = 0
        // These starting values are placeholders. The constructor call reads a local only when its
        // bit is set, so they never reach the result.
        var local0: Long = 0L
        var local1: String = ""
        var local2: Long = 0L
        // This local is nullable only so it can start empty. It is cast to a non-null Instant only
        // after index 3 has been decoded.
        var local3: DateTime? = null
        var local4: Long = 0L
        var local5: Long = 0L
        var local6: Long = 0L
        var local7: Long = 0L
        var local8: String = ""
        val input = decoder.beginStructure(pluginDescriptor)
        loop@ while (true) {
            // The decoder reports indices in input order, not 0 to 8, so the loop runs until
            // DECODE_DONE. A key that appears twice overwrites the earlier value, and any index
            // outside 0..8 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(pluginDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeLongElement(pluginDescriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(pluginDescriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeLongElement(pluginDescriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // The value already read for this key, if any, is handed over as the previous
                    // value.
                    local3 = input.decodeSerializableElement(pluginDescriptor, 3, InstantSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeLongElement(pluginDescriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = input.decodeLongElement(pluginDescriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = input.decodeLongElement(pluginDescriptor, 6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = input.decodeLongElement(pluginDescriptor, 7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = input.decodeStringElement(pluginDescriptor, 8)
                    bitMask0 = bitMask0 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(pluginDescriptor)
        // Each property takes its decoded value when its bit is set and otherwise the default that
        // serialize tests against; for example, a missing memberCount becomes 0L. If these
        // defaults drift from the ones in serialize, omitted keys will come back changed.
        return NetworkCommunityMemberActivity(
            id = if ((bitMask0 and 1) == 0) -1L else local0 as Long,
            name = if ((bitMask0 and 2) == 0) "" else local1 as String,
            memberCount = if ((bitMask0 and 4) == 0) 0L else local2 as Long,
            latestActionDateTime = if ((bitMask0 and 8) == 0) ZeroIds.zeroId else local3 as DateTime,
            postTotalCount = if ((bitMask0 and 16) == 0) 0L else local4 as Long,
            replyTotalCount = if ((bitMask0 and 32) == 0) 0L else local5 as Long,
            likeTotalCount = if ((bitMask0 and 64) == 0) 0L else local6 as Long,
            reportTotalCount = if ((bitMask0 and 128) == 0) 0L else local7 as Long,
            thumbnail = if ((bitMask0 and 256) == 0) "" else local8 as String
)
    }
}
