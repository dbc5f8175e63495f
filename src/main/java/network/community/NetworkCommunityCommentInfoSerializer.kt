/*
 * Converts NetworkCommunityCommentInfo, which pairs a comment item with an optional level-up
 * record, to and from kotlinx.serialization formats. Each element delegates to another serializer:
 * CommentItemSerializer for communityReply, and NetworkLevelUpSerializer wrapped for null for
 * levelUp. Decoding records which of the two keys arrived in a two-bit mask that is passed to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.community.model.CommentItemSerializer
import network.community.model.NetworkCommunityCommentItem

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityCommentInfoSerializer : GeneratedSerializer<NetworkCommunityCommentInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityCommentInfo", this, 2)
            .also {
                it.addElement("communityReply", true)
                it.addElement("levelUp", true)
            }

    /**
     * communityReply is left out only when it equals a freshly built NetworkCommunityCommentItem(), so
     * NetworkCommunityCommentItem equality decides.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityCommentInfo) {
        val serialDesc = descriptor
        val output_ = encoder.beginStructure(serialDesc)
        if (output_.shouldEncodeElementDefault(serialDesc, 0) || value.communityReply != NetworkCommunityCommentItem())
            output_.encodeSerializableElement(serialDesc, 0, CommentItemSerializer, value.communityReply)
        // levelUp is skipped while it is null. When defaults are requested it still goes through
        // the nullable encoder, which can then write an explicit null.
        if (output_.shouldEncodeElementDefault(serialDesc, 1) || value.levelUp != null)
            output_.encodeNullableSerializableElement(serialDesc, 1, NetworkLevelUpSerializer, value.levelUp)
        output_.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityCommentInfo {
        val input_ = decoder.beginStructure(descriptor)
        input_.decodeSequentially()
        var tmp1_levelUp: NetworkLevelUp? = null
        var done0 = false
        var tmp0_communityReply: NetworkCommunityCommentItem? = null
        var set0: Int = 0
        // Bit 0 marks communityReply and bit 1 marks levelUp. An explicit null for levelUp still
        // sets bit 1, so input holding only levelUp: null gives set0 = 2 with a null local,
        // meaning the key was present as null.
        while (!done0) {
            val index = input_.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done0 = true
                0 -> {
                    tmp0_communityReply = input_.decodeSerializableElement(descriptor, 0, CommentItemSerializer, tmp0_communityReply)
                    set0 = set0 or 0b1
                }
                1 -> {
                    tmp1_levelUp = input_.decodeNullableSerializableElement(descriptor, 1, NetworkLevelUpSerializer, tmp1_levelUp)
                    set0 = set0 or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input_.endStructure(descriptor)
        return NetworkCommunityCommentInfo(set0,tmp0_communityReply,tmp1_levelUp)
    }

    /**
     * Index 1 uses the .nullable wrapper to match the nullable encode and decode calls; index 0 is
     * not wrapped.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(CommentItemSerializer, NetworkLevelUpSerializer.nullable)
}
