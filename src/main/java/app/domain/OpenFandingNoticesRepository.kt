/*
 * Declares the suspend operations that load a funding's notices and reply threads, write, edit and
 * remove notices, and send replies. Every call but getServerTime wraps its outcome in a Result, so
 * callers branch on success or failure instead of catching. Most reads take the funding id
 * (qualaNiaId) with a notice id, and the paged reply reads take a nullable cursor.
 */
package app.domain

import app.galnenor.model.Notice
import app.galnenor.model.QualaNiaNoticeCommentExist
import app.galnenor.model.SimpleNotice
import app.model.ReportReason

/** A funding's notices and their replies, as the notice screens read and write them. */
interface OpenFandingNoticesRepository {
    suspend fun loadNotices(id: Long): Result<List<Notice>>
    suspend fun loadNotice(qualaNiaId: Long, noticeId: Long, commentId: Long): Result<QualaNiaNoticeCommentExist>
    suspend fun fetchStatus(): Result<Boolean>
    suspend fun submitReply(noticeId: Long, replyId: Long, commentId: Long): Result<Unit>
    suspend fun deleteNotice(noticeId: Long, replyId: Long): Result<Unit>
    suspend fun insertNotice(qualaNiaId: Long, noticeId: Long, title: String, body: String, footer: String, images: List<String>, isExposed: Boolean): Result<Unit>
    /**
     * This call has no Result to carry a failure, so any failure can only reach the caller as a
     * thrown exception.
     */
    suspend fun getServerTime(): Long
    suspend fun updateNotice(noticeId: Long, replyId: Long, commentId: Long): Result<Unit>
    suspend fun removeNotice(qualaNiaId: Long, noticeId: Long): Result<Unit>
    suspend fun loadNoticeSummary(qualaNiaId: Long, noticeId: Long): Result<Any>
    /**
     * This read and the other reply reads are typed Result<Any>, so callers must cast the success
     * value to the shape they expect.
     */
    suspend fun loadRepliesPage(qualaNiaId: Long, noticeId: Long, replyId: Long, size: Int, cursor: String?): Result<Any>
    suspend fun getUnreadNotices(qualaNiaId: Long): Result<List<SimpleNotice>>
    suspend fun loadReplies(qualaNiaId: Long, noticeId: Long, cursor: String?): Result<Any>
    suspend fun loadReplyThread(qualaNiaId: Long, noticeId: Long, commentId: Long, replyId: Long, cursor: String?): Result<Any>
    suspend fun saveNotice(qualaNiaId: Long, title: String, body: String, footer: String, images: List<String>): Result<Unit>
    suspend fun hasMoreReplies(qualaNiaId: Long, noticeId: Long, commentId: Long, body: String, reason: ReportReason): Result<Boolean>
    suspend fun getReplyCount(qualaNiaId: Long, noticeId: Long, title: String, reason: ReportReason): Result<Long>
}
