/*
 * Reads and writes NetworkCommunityPostComments under wire keys that differ from its property
 * names: communityReplies carries communityComments and bestReply carries bestComments. Decoding
 * collects whichever keys appear, in any order, and fills in empty lists for missing ones.
 * Encoding leaves out an empty list unless the format requests defaults. As a result, an object
 * with no comments encodes as an empty structure and decodes back to the same value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkCommunityPostCommentsSerializer : GeneratedSerializer<NetworkCommunityPostComments> {
    /**
     * These names, not the property names, are the keys read and written, so renaming a property
     * leaves the wire format unchanged, while editing a name here changes it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostComments", NetworkCommunityPostCommentsSerializer, 2).apply {
        addElement("communityReplies", true)
        addElement("bestReply", true)
    }

    /**
     * Both entries have the same element type, so mixing up indices 0 and 1 would still compile
     * and silently swap the two lists.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(NetworkCommunityCommentItem.serializer()), ListSerializer(NetworkCommunityCommentItem.serializer()))

    override fun deserialize(decoder: Decoder): NetworkCommunityPostComments {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val `$childSerializers` = childSerializers()
        // Both start as null so that a key which never appears can be told apart and replaced with
        // an empty list at the end.
        var communityComments: List<NetworkCommunityCommentItem>? = null
        var bestComments: List<NetworkCommunityCommentItem>? = null
        while (true) {
            val index = composite.decodeElementIndex(desc)
            if (index == CompositeDecoder.DECODE_DONE) break
            // Index 0 fills communityComments and index 1 fills bestComments; any other index
            // reaches the throw.
            index.let {
                if (it != 0) {
                    if (it != 1) {
                        throw UnknownFieldException(index)
                    } else {
                        // The list already decoded for bestReply, null at first, is passed as the
                        // previous value.
                        bestComments = composite.decodeSerializableElement(
                            desc,
                            1,
                            `$childSerializers`[1] as KSerializer<List<NetworkCommunityCommentItem>>,
                            bestComments
                        )
                    }
                } else {
                    communityComments = composite.decodeSerializableElement(
                        desc,
                        0,
                        `$childSerializers`[0] as KSerializer<List<NetworkCommunityCommentItem>>,
                        communityComments
                    )
                }
            }
        }
        composite.endStructure(desc)
        // Missing keys become empty lists equal to the class defaults, so decoding an empty
        // structure gives the same value as NetworkCommunityPostComments().
        return NetworkCommunityPostComments(
            communityComments = communityComments ?: listOf(),
            bestComments = bestComments ?: listOf()
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityPostComments) {
        val desc = descriptor
        val composite_output = encoder.beginStructure(desc)
        val `$childSerializers` = childSerializers()
        // The comparison uses list equality, so any empty list counts as the default whatever its
        // implementation.
        if (composite_output.shouldEncodeElementDefault(desc, 0) || value.communityComments != listOf<NetworkCommunityCommentItem>()) {
            composite_output.encodeSerializableElement(
                desc,
                0,
                `$childSerializers`[0] as KSerializer<List<NetworkCommunityCommentItem>>,
                value.communityComments
            )
        }
        // bestReply follows the same rule on its own, so a post with only best comments writes
        // just that key.
        if (composite_output.shouldEncodeElementDefault(desc, 1) || value.bestComments != listOf<NetworkCommunityCommentItem>()) {
            composite_output.encodeSerializableElement(
                desc,
                1,
                `$childSerializers`[1] as KSerializer<List<NetworkCommunityCommentItem>>,
                value.bestComments
            )
        }
        composite_output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
