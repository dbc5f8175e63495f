/*
 * Holds a post's regular and best comments. Both default to empty lists, and
 * NetworkCommunityPostCommentsSerializer reads and writes them.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkCommunityPostCommentsSerializer::class)
data class NetworkCommunityPostComments(
    val communityComments: List<NetworkCommunityCommentItem> = listOf(),
    val bestComments: List<NetworkCommunityCommentItem> = listOf()
) {
    /**
     * PUBLICATION mode lets concurrent first reads each build a serializer, but only one result is
     * kept and returned afterwards.
     */
    companion object {
        // Element serializers, created on first use
        @JvmField
        internal val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkCommunityCommentItem.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkCommunityCommentItem.serializer()) }
        )
    }
}
