/*
 * Converts NetworkCommunityCommentInfo to and from any kotlinx.serialization format as a structure
 * with one optional element, communityReply, whose contents are handled by CommentItemSerializer.
 * The descriptor fixes that element at index 0, and childSerializers, deserialize and serialize
 * all rely on that index. Reading records in a bit flag whether the element was seen. Writing
 * omits the element when it matches the default, so an omitted reply reads back as a freshly built
 * NetworkCommunityCommentItem().
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityCommentInfoSerializer :
    GeneratedSerializer<NetworkCommunityCommentInfo> {
    /**
     * The true flag marks communityReply as optional, so input without that key still decodes, and
     * the reply falls back to the default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityCommentInfo", NetworkCommunityCommentInfoSerializer, 1).also { pluginGeneratedSerialDescriptor ->
            pluginGeneratedSerialDescriptor.addElement("communityReply", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CommentItemSerializer /* communityReply */
        )

    override fun deserialize(decoder: Decoder): NetworkCommunityCommentInfo {
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 is set only once index 0 has been read, and it alone decides whether the decoded
        // reply or a new default item is used.
        var bitField0 = 0
        var communityReply: NetworkCommunityCommentItem? = null
        var flag = true
        while (flag) {
            // Loops until the decoder returns -1 for no further elements; any index other than 0
            // throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    communityReply =
                        composite.decodeSerializableElement(descriptor, 0, CommentItemSerializer, communityReply)
                    bitField0 = bitField0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Input such as an empty object leaves bit 0 clear and yields
        // NetworkCommunityCommentItem(). Once bit 0 is set, the cast relies on
        // CommentItemSerializer having produced an item.
        return NetworkCommunityCommentInfo(
            communityReply = if ((bitField0 and 1) == 0) NetworkCommunityCommentItem() else communityReply as NetworkCommunityCommentItem
)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityCommentInfo) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The default is a freshly built NetworkCommunityCommentItem(), compared with equals on every
        // call. The element is skipped when the reply equals that instance and defaults are not
        // forced.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.communityReply != NetworkCommunityCommentItem())
            composite.encodeSerializableElement(desc, 0, CommentItemSerializer, value.communityReply)
        composite.endStructure(desc)
    }
}
