/*
 * Converts NetworkGalnenorRewardsHistory to and from any kotlinx.serialization format as a
 * six-element structure: cursor, galnenorId, galnenorTitle, rewardReviewLink, a creation time and
 * rank. serialize writes the elements in index order and leaves out any that equal their defaults
 * unless the format encodes them. deserialize reads them in whatever order the input gives, sets
 * one mask bit per element read, and passes the mask and the read values to the class's
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds

/**
 * Serializer for NetworkGalnenorRewardsHistory. Indices 0..5 are shared by the descriptor, both
 * directions and childSerializers.
 */
public object NetworkGalnenorRewardsHistorySerializer : GeneratedSerializer<NetworkGalnenorRewardsHistory>
    {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkGalnenorRewardsHistory",
            NetworkGalnenorRewardsHistorySerializer, 6).apply {
        addElement("cursor", true)
        addElement("galnenorId", true)
        addElement("galnenorTitle", true)
        addElement("rewardReviewLink", true)
        // The element is named "createTime", while the value comes from and goes to
        // createDateTime.
        addElement("createTime", true)
        addElement("rank", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, `value`: NetworkGalnenorRewardsHistory) {
        val output_ = encoder.beginStructure(descriptor)
        // An empty cursor, title or link, a galnenorId of -1L and a rank of 0 are all left out
        // unless the format encodes defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 0) || `value`.cursor != "") {
            output_.encodeStringElement(descriptor, 0, `value`.cursor)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 1) || `value`.galnenorId != -1L) {
            output_.encodeLongElement(descriptor, 1, `value`.galnenorId)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 2) || `value`.galnenorTitle != "") {
            output_.encodeStringElement(descriptor, 2, `value`.galnenorTitle)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 3) || `value`.rewardReviewLink !=
                "") {
            output_.encodeStringElement(descriptor, 3, `value`.rewardReviewLink)
        }
        // A time equal to ZeroIds.zeroId is left out like the other defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 4) || `value`.createDateTime !=
                ZeroIds.zeroId) {
            output_.encodeSerializableElement(descriptor, 4, InstantSerializer,
                    `value`.createDateTime)
        }
        // rank is skipped at 0. A record with rank 3 and every other field at its default writes
        // only rank when the format omits defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 5) || `value`.rank != 0) {
            output_.encodeIntElement(descriptor, 5, `value`.rank)
        }
        output_.endStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NetworkGalnenorRewardsHistory {
        val input = decoder.beginStructure(descriptor)
        // result is not used; elements are always read by index below
        input.decodeSequentially()
        // Locals start at null or 0, not at the serialize defaults such as -1L for galnenorId, so
        // only those whose bit is set carry decoded data.
        var local_rank = 0
        var local_cursor: String? = null
        var local_galnenorTitle: String? = null
        var local_rewardReviewLink: String? = null
        var local_createDateTime: DateTime? = null
        var local_galnenorId = 0L
        // bit n is set once element n has been read
        var bitMask0 = 0
        var decodeLoop = true
        while (decodeLoop) {
            val index = input.decodeElementIndex(descriptor)
            // An index outside 0..5 throws UnknownFieldException, and a repeated string or number
            // overwrites the earlier value.
            when (index) {
                -1 -> decodeLoop = false
                0 -> {
                    local_cursor = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local_galnenorId = input.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local_galnenorTitle = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local_rewardReviewLink = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // The creation time is the only object element here, so the earlier value is
                    // passed as previousValue if the element repeats.
                    local_createDateTime = input.decodeSerializableElement(descriptor, 4,
                            InstantSerializer, local_createDateTime)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local_rank = input.decodeIntElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input holding cursor and rank gives bitMask0 = 0x1 or 0x20 = 0x21; the
        // title, link and time are still null and galnenorId is still 0L when they reach the
        // constructor.
        return NetworkGalnenorRewardsHistory(bitMask0, local_cursor, local_galnenorId,
                local_galnenorTitle, local_rewardReviewLink, local_createDateTime, local_rank)
    }

    /**
     * Entries follow element order 0..5, so index 4 is InstantSerializer and index 5 is
     * IntSerializer, matching the calls above.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
            LongSerializer, StringSerializer, StringSerializer, InstantSerializer, IntSerializer)

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
