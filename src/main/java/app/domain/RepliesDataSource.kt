/*
 * Declares the suspend calls that read and write a funding's replies in their network form. None
 * of them wraps its answer in a Result, so a failure reaches the caller as a thrown exception, and
 * callers map the network models themselves.
 */
package app.domain

import app.network.model.NetworkWritable
import network.NetworkQualaNiaComment
import network.NetworkQualaNiaCommentExist
import network.NetworkQualaNiaReplies
import network.NetworkReportCount
import network.model.ReportType as NetworkReportReasonType

/**
 * The replies of a funding, as the funding repository reads and writes them.
 */
interface RepliesDataSource {
    suspend fun getRepliesSummary(qualaNiaId: Long, commentId: Long): NetworkQualaNiaCommentExist
    suspend fun getRepliesSettings(): NetworkWritable
    suspend fun listRepliesByPage(qualaNiaId: Long, page: Int, keyword: String): List<NetworkQualaNiaComment>
    /**
     * deleteReply and hideReply return nothing, so finishing without an exception is their only
     * sign of success.
     */
    suspend fun deleteReply(qualaNiaId: Long, replyId: Long)
    suspend fun hideReply(qualaNiaId: Long, replyId: Long)
    suspend fun searchReplies(qualaNiaId: Long, content: String, mentionId: Long?, upperReplyId: Long?): NetworkQualaNiaComment
    suspend fun getReplyDetail(qualaNiaId: Long, replyId: Long, page: Int, keyword: String): NetworkQualaNiaReplies
    suspend fun submitReply(qualaNiaId: Long, replyId: Long, content: String, reason: NetworkReportReasonType): NetworkReportCount
}
