/*
 * Converts NetworkCommunityPostCommentExist to and from six optional elements: three pairs of a
 * Long id and a Boolean flag at indices 0 through 5. Unless the format asks for defaults,
 * serialize omits an id equal to -1L and a flag that is false. deserialize reads elements in any
 * order, marks each seen index in seen0, and passes the mask with the six values to the model's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CommunityPostCommentExistSerializer : GeneratedSerializer<NetworkCommunityPostCommentExist> {
    /**
     * The six addElement calls give indices 0 to 5, matching the count argument; the last two keys
     * are replyId and isExistedReply.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostCommentExist", this, 6
    ).apply {
        addElement( "communityId", true)
        addElement("isExistedCommunity", true)
        addElement("postId", true)
        addElement("isExistedPost", true)
        addElement("replyId", true)
        addElement("isExistedReply", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityPostCommentExist): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,0) || value.communityId != -1L)
            compositeOutput.encodeLongElement(descriptor, 0, value.communityId)
        // For a Boolean, the condition is the flag itself, so false is dropped and only true
        // reaches the output; with defaults on, both values are written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,1) || value.isExistedCommunity)
            compositeOutput.encodeBooleanElement(descriptor, 1, value.isExistedCommunity)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,2) || value.postId != -1L)
            compositeOutput.encodeLongElement(descriptor, 2, value.postId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,3) || value.isExistedPost)
            compositeOutput.encodeBooleanElement(descriptor, 3, value.isExistedPost)
        // Index 4 takes value.commentId under the key replyId, and index 5 likewise pairs
        // isExistedComment with the key isExistedReply.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,4) || value.commentId != -1L)
            compositeOutput.encodeLongElement(descriptor, 4, value.commentId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,5) || value.isExistedComment)
            compositeOutput.encodeBooleanElement(descriptor, 5, value.isExistedComment)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPostCommentExist {
        // An absent element leaves its local at 0L or false, not -1L, and its seen0 bit clear; the
        // constructor receives both.
        var local0 = 0L
        var local1 = false
        var local2 = 0L
        var local3 = false
        var local4 = 0L
        var local5 = false
        var seen0 = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored: elements are always decoded by index.
        compositeDecoder.decodeSequentially()
        var decode = true
        while (decode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = false
                }
                0 -> {
                    local0 = compositeDecoder.decodeLongElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = compositeDecoder.decodeLongElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = compositeDecoder.decodeLongElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    // 32 is 1 shl 5, so an input carrying every element yields seen0 = 63.
                    seen0 = seen0 or 32
                }
                else -> {
                    // Any index above 5, or any negative index other than -1 (which ends the
                    // loop), throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return NetworkCommunityPostCommentExist(seen0, local0, local1, local2, local3,
            local4, local5)
    }

    /**
     * The order alternates Long and Boolean to line up with indices 0 to 5; the trailing comma is
     * allowed in Kotlin and adds no element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Boolean.serializer(),
            Long.serializer(),
            Boolean.serializer(), Long.serializer(),
            Boolean.serializer(),
            )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
