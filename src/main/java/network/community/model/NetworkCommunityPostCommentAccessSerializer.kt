/*
 * Converts CommunityPostCommentAccess to and from a structure of three optional boolean keys. The
 * wire keys isAccessibleCommunity, isAccessiblePost and isAccessibleReply map to the properties
 * isCommunityAccessible, isPostAccessible and isCommentAccessible through indexes 0, 1 and 2 on
 * both sides. Reading keeps false for any missing key. Writing skips any key that is false unless
 * the format forces defaults, so an all-false value encodes as an empty object and decodes back
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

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

@OptIn(InternalSerializationApi::class)
object NetworkCommunityPostCommentAccessSerializer :
    GeneratedSerializer<CommunityPostCommentAccess> {
    /**
     * Indexes follow the addElement order, and the true flag lets every key be absent without
     * failing the decode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostCommentAccess", this, 3).also {
            it.addElement("isAccessibleCommunity", true)
            it.addElement("isAccessiblePost", true)
            it.addElement("isAccessibleReply", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Boolean.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): CommunityPostCommentAccess {
        val descriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val result: CommunityPostCommentAccess

        // Missing keys stay false; for example, {"isAccessiblePost":true} gives false, true,
        // false.
        var isAccessibleCommunity = false
        var isAccessiblePost = false
        var isAccessibleReply = false

        var decoding = true

        while (decoding) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    isAccessibleCommunity =
                        input.decodeBooleanElement(descriptor = descriptor, index = i)
                }
                1 -> {
                    isAccessiblePost =
                        input.decodeBooleanElement(descriptor = descriptor, index = i)
                }
                2 -> {
                    isAccessibleReply =
                        input.decodeBooleanElement(descriptor = descriptor, index = i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The flags are passed by position, so their order here must follow the constructor's
        // parameter order or two permissions would silently swap.
        result = CommunityPostCommentAccess(isAccessibleCommunity, isAccessiblePost, isAccessibleReply, 7)
        input.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: CommunityPostCommentAccess) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Only true flags are written when defaults are not forced, and index 0 here must stay
        // paired with the community key read at index 0 above.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isCommunityAccessible) {
            output.encodeBooleanElement(descriptor, 0, value.isCommunityAccessible)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isPostAccessible) {
            output.encodeBooleanElement(descriptor, 1, value.isPostAccessible)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.isCommentAccessible) {
            output.encodeBooleanElement(descriptor, 2, value.isCommentAccessible)
        }
        output.endStructure(descriptor)
    }
}
