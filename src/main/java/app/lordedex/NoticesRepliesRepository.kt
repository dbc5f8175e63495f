/*
 * Forwards notice-reply operations to NoticeReplyApi, keyed by a qualaNia id, a notice id and, for
 * single replies, a reply id. Reads return the response's data, or an empty list or
 * default-constructed model when data is null. Writes build a request body first.
 */
package app.lordedex

import network.model.ReportType as NetworkReportReasonType
import app.network.model.NetworkWritable
import app.network.model.RequestComment
import app.network.request.RequestReport
import app.qualania.api.NoticeReplyApi
import network.NetworkQualaNiaComment
import network.NetworkQualaNiaReplies
import network.NetworkReportCount

class NoticesRepliesRepository(private val api: NoticeReplyApi) {
    suspend fun getNotices(): NetworkWritable {
        return api.getWritableNoticeReplies().data ?: NetworkWritable()
    }

    /**
     * Calls deleteNoticeReply and reads nothing from the response, so callers get no result back.
     */
    suspend fun markNoticeRead(qualaNiaId: Long, noticeId: Long, replyId: Long) {
        api.deleteNoticeReply(qualaNiaId, noticeId, replyId)
    }

    /**
     * Calls likeNoticeReply; as with markNoticeRead, the response is not read.
     */
    suspend fun dismissNotice(qualaNiaId: Long, noticeId: Long, replyId: Long) {
        api.likeNoticeReply(qualaNiaId, noticeId, replyId)
    }

    suspend fun listNotices(qualaNiaId: Long, noticeId: Long, page: Int, keyword: String): List<NetworkQualaNiaComment> {
        return api.getNoticeReplies(qualaNiaId, noticeId, page, keyword).data ?: emptyList()
    }

    suspend fun getNoticeDetail(qualaNiaId: Long, noticeId: Long, replyId: Long, page: Int, keyword: String): NetworkQualaNiaReplies {
        return api.getNoticeReplySubReplies(qualaNiaId, noticeId, replyId, page, keyword).data ?: NetworkQualaNiaReplies()
    }

    /**
     * Posts a new reply through createNoticeReply. RequestComment takes content first, then
     * mentionId and upperReplyId, which differs from this method's parameter order.
     */
    suspend fun searchNotices(qualaNiaId: Long, noticeId: Long, mentionId: Long, upperReplyId: Long, content: String): NetworkQualaNiaComment {
        return api.createNoticeReply(qualaNiaId, noticeId, RequestComment(content, mentionId, upperReplyId)).data ?: NetworkQualaNiaComment()
    }

    /**
     * Reports one reply with free text and a ReportType reason, returning the report count or a
     * default NetworkReportCount.
     */
    suspend fun submitNoticeReply(qualaNiaId: Long, noticeId: Long, replyId: Long, content: String, reason: NetworkReportReasonType): NetworkReportCount {
        return api.reportNoticeReply(qualaNiaId, noticeId, replyId, RequestReport(content, reason)).data ?: NetworkReportCount()
    }
}
