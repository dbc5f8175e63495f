/*
 * Implements RepliesDataSource over ReplyApi for replies on a single item identified by
 * qualaNiaId. Each read returns the response's data, or an empty list or default-constructed model
 * when it is null, so callers never receive null. Write calls build a RequestComment or
 * RequestReport body first.
 */
package app.lordedex

import app.domain.RepliesDataSource
import network.model.ReportType as NetworkReportReasonType
import app.network.model.NetworkWritable
import app.network.model.RequestComment
import app.network.request.RequestReport
import app.qualania.api.ReplyApi
import network.NetworkQualaNiaComment
import network.NetworkQualaNiaCommentExist
import network.NetworkQualaNiaReplies
import network.NetworkReportCount

class RepliesRepository(private val api: ReplyApi) : RepliesDataSource {
    override suspend fun getRepliesSummary(qualaNiaId: Long, commentId: Long): NetworkQualaNiaCommentExist {
        return api.checkReplyExists(qualaNiaId, commentId).data ?: NetworkQualaNiaCommentExist()
    }

    override suspend fun getRepliesSettings(): NetworkWritable {
        return api.getWritableReplies().data ?: NetworkWritable()
    }

    override suspend fun listRepliesByPage(qualaNiaId: Long, page: Int, keyword: String): List<NetworkQualaNiaComment> {
        return api.getReplies(qualaNiaId, page, keyword).data ?: emptyList()
    }

    /**
     * Calls api.deleteReply and returns Unit; the response is not inspected.
     */
    override suspend fun deleteReply(qualaNiaId: Long, replyId: Long) {
        api.deleteReply(qualaNiaId, replyId)
    }

    /**
     * Forwards to api.likeReply; nothing from the response is returned.
     */
    override suspend fun hideReply(qualaNiaId: Long, replyId: Long) {
        api.likeReply(qualaNiaId, replyId)
    }

    /**
     * mentionId and upperReplyId may be null and are passed unchanged into RequestComment after
     * content. The created comment is returned, or a default one when data is null.
     */
    override suspend fun searchReplies(qualaNiaId: Long, content: String, mentionId: Long?, upperReplyId: Long?): NetworkQualaNiaComment {
        return api.createReply(qualaNiaId, RequestComment(content, mentionId, upperReplyId)).data ?: NetworkQualaNiaComment()
    }

    override suspend fun getReplyDetail(qualaNiaId: Long, replyId: Long, page: Int, keyword: String): NetworkQualaNiaReplies {
        return api.getReplySubReplies(qualaNiaId, replyId, page, keyword).data ?: NetworkQualaNiaReplies()
    }

    /**
     * Sends a RequestReport of content and reason for one reply and returns the report count, or a
     * default when data is null.
     */
    override suspend fun submitReply(qualaNiaId: Long, replyId: Long, content: String, reason: NetworkReportReasonType): NetworkReportCount {
        return api.reportReply(qualaNiaId, replyId, RequestReport(content, reason)).data ?: NetworkReportCount()
    }
}
