/*
 * Comment content, id, writer nickname and creation instant, serialized by
 * NetworkVoteSimpleCommentSerializer; defaults are empty strings, id -1 and ZeroIds.zeroId.
 */
package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteSimpleCommentSerializer::class)
data class NetworkVoteSimpleComment(
    val content: String = "",
    val id: Long = -1L ,
    val writerNickName:String  = "",
    val createDateTime: DateTime = ZeroIds.zeroId,
){

    companion object
}
