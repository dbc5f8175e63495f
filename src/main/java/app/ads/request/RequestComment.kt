/*
 * Holds comment content with nullable mentionId and upperReplyId, serialized by the kotlinx
 * plugin.
 */
package app.ads.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestComment(
    val content: String,
    val mentionId: Long?,
    val upperReplyId: Long?
)
