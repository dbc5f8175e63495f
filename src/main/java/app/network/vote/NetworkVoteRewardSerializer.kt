/*
 * Converts NetworkVoteReward to and from kotlinx.serialization formats by hand, in the shape the
 * plugin generates. The descriptor declares four optional elements whose indices match
 * childSerializers and the when branches in deserialize. deserialize records each element it sees
 * in a bit mask and gives absent ones defaults: -1 for rank, empty strings otherwise. serialize
 * skips a field equal to that default unless the format asks for defaults. The suppressions let it
 * reach the library's internal serializer types.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkVoteRewardSerializer : GeneratedSerializer<NetworkVoteReward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteReward", this, 4).apply {
            addElement("rank", true)
            addElement("reward", true)
            addElement("reviewLink", true)
            addElement("content", true)
        }
    /**
     * The order must follow the element indices: rank is an Int, and the other three are Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, StringSerializer, StringSerializer, StringSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
    override fun deserialize(decoder: Decoder): NetworkVoteReward {
        var rank = 0
        var reward: String? = null
        var reviewLink: String? = null
        var contentHtmlData: String? = null
        var bitMask0 = 0
        var input = decoder.beginStructure(descriptor)
        // Reads elements in whatever order the input gives them until DECODE_DONE; an index
        // outside 0 to 3 throws UnknownFieldException.
        loop@while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    rank = input.decodeIntElement(descriptor, index)
                    // Each branch sets its own bit, so 1, 2, 4 and 8 mark rank, reward, reviewLink
                    // and content.
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    reward = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    reviewLink = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    contentHtmlData = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // bitMask0 tells which fields were present, so missing ones get their defaults
        return NetworkVoteReward(
            rank = if (bitMask0 and 1 != 0) rank else -1,
            reward = if (bitMask0 and 2 != 0) reward!! else "",
            reviewLink = if (bitMask0 and 4 != 0) reviewLink!! else "",
            contentHtmlData = if (bitMask0 and 8 != 0) contentHtmlData!! else "",
        )
    }
    override fun serialize(encoder: Encoder, value: NetworkVoteReward) {
        val output = encoder.beginStructure(descriptor)
        // Example: with a format that omits defaults, rank -1 and reward "5" write only reward,
        // and decoding that output restores rank as -1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rank != -1)
            output.encodeIntElement(descriptor, 0, value.rank)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.reward != "")
            output.encodeStringElement(descriptor, 1, value.reward)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.reviewLink != "")
            output.encodeStringElement(descriptor, 2, value.reviewLink)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.contentHtmlData != "")
            output.encodeStringElement(descriptor, 3, value.contentHtmlData)
        output.endStructure(descriptor)
    }
}
