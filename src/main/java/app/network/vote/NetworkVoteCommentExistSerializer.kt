/*
 * Reads and writes a NetworkVoteCommentExist as a five-key structure of two Long ids and three
 * Boolean flags, with the logic written out by hand. The descriptor fixes each key's index.
 * deserialize and serialize both address elements by those same indices 0 to 4, so all three must
 * change together. Decoding accepts keys in any order, records which ones arrived in a bit mask,
 * and hands the mask plus the values to the class constructor. Encoding skips a key that holds its
 * default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkVoteCommentExistSerializer : GeneratedSerializer<NetworkVoteCommentExist> {
    /**
     * Every element is added as optional, so input missing any key still decodes. The order of the
     * addElement calls sets the index each key gets.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteCommentExist", this, 5).apply {
            addElement("galnenorId", true)
            addElement("isExistGalnenor", true)
            addElement("replyId", true)
            addElement("isExistReply", true)
            addElement("isAggregationComplete", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Boolean.serializer(), Long.serializer(), Boolean.serializer(), Boolean.serializer())

    @Suppress("UNUSED_VARIABLE")
    override fun deserialize(decoder: Decoder): NetworkVoteCommentExist {
        val descriptor = descriptor
        @Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER") val decoder = decoder.beginStructure(descriptor)
        var galnenorId: Long = 0L
        var replyId: Long = 0L
        var isExistGalnenor = false
        var isExistReply = false
        var isAggregationComplete = false
        // Bit mask of the elements present in the input
        var seen0: Int = 0
        loop@while (true) {
            // The format returns -1 once the structure has no keys left. Any index above 4 does
            // not match the descriptor and is rejected.
            val index: Int = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    galnenorId = decoder.decodeLongElement(descriptor, 0)
                    // Each key sets its own power of two. For example, input with only galnenorId
                    // and isExistReply gives 1 or 8 = 9.
                    seen0 = seen0 or 1
                }
                1 -> {
                    isExistGalnenor = decoder.decodeBooleanElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    replyId = decoder.decodeLongElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    isExistReply = decoder.decodeBooleanElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    isAggregationComplete = decoder.decodeBooleanElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The mask goes first, followed by the five values in descriptor order.
        return NetworkVoteCommentExist(
            seen0,
            galnenorId,
            isExistGalnenor,
            replyId,
            isExistReply,
            isAggregationComplete,
        )
    }

    @Suppress("UNUSED_VARIABLE")
    override fun serialize(encoder: Encoder, value: NetworkVoteCommentExist) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The id is left out when it equals -1L and the format does not encode defaults. The
        // Boolean keys below follow the same rule with false.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.voteId != -1L) {
            output.encodeLongElement(descriptor, 0, value.voteId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isExistVote) {
            output.encodeBooleanElement(descriptor, 1, value.isExistVote)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.commentId != -1L) {
            output.encodeLongElement(descriptor, 2, value.commentId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isExistComment) {
            output.encodeBooleanElement(descriptor, 3, value.isExistComment)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.isAggregationComplete) {
            output.encodeBooleanElement(descriptor, 4, value.isAggregationComplete)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
