/*
 * Adapts two network data sources, one for notices and one for their replies, to the
 * OpenFandingNoticesRepository contract, and wraps each outcome in a Result. Every override
 * follows the same pattern: call one data source method, map the response into a domain or UI
 * model, and send any thrown error through failureOf inside runCatching. Methods that build UI
 * models first read a value from the user profile store through getServerTime and hand it to the
 * mapper. Only insertNotice and saveNotice switch dispatchers, and each uses a different one.
 */
package ads3

import android.content.Context
import android.net.Uri
import app.domain.OpenFandingNoticesRepository
import app.exception.MissingServerTimeException
import app.galnenor.model.Notice
import app.galnenor.model.QualaNiaNoticeCommentExist
import app.galnenor.model.SimpleNotice
import app.galnenor.model.QualaNiaReply
import app.galnenor.ui.filterVisibleItems
import app.lordedex.NoticesRepliesRepository
import app.lordedex.NoticesRepository
import app.obritec.ui2.toPostDetailForUser
import app.model.ReportReason
import kotlinx.coroutines.CoroutineDispatcher as AppScopeDispatcher
import app.ui.compose4.toReplyUiModel
import app.ui.compose4.toUiModel
import app.network.mapper.toNetworkReportType
import app.user.UserProfileState
import errors.failureOf
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class OpenNoticesRepository(
    val context: Context,
    val dispatcher: AppScopeDispatcher,
    val store: UserProfileState,
    val qualaNiaNoticesRepliesNetworkDataSource: NoticesRepliesRepository,
    val qualaNiaNoticesNetworkDataSource: NoticesRepository,
) : OpenFandingNoticesRepository {

    /**
     * Only id, title, createDateTime and isExposed are copied into each Notice, so any other
     * response fields are dropped; an empty response gives a successful empty list.
     */
    override suspend fun loadNotices(id: Long): Result<List<Notice>> {
        return try {
            val result = qualaNiaNoticesNetworkDataSource.fetchItemsById(id)
            Result.success(result.map {
                Notice(
                    id = it.id,
                    title = it.title,
                    createDateTime = it.createDateTime,
                    isExposed = it.isExposed
                )
            })
        } catch (e: Throwable) {
            // Every throwable from the fetch lands here. If failureOf throws, runCatching
            // turns that into a failed Result instead of letting it escape, so callers get a
            // Result either way.
            runCatching { failureOf(e) }
        }
    }

    override suspend fun loadNotice(qualaNiaId: Long, noticeId: Long, commentId: Long): Result<QualaNiaNoticeCommentExist> {
        return try {
            val result = qualaNiaNoticesNetworkDataSource.fetchPageDetails(qualaNiaId, noticeId, commentId)
            // The arguments are positional, so each id and its existence flag must stay in the
            // constructor's order; swapping two same-typed values would still compile.
            Result.success(QualaNiaNoticeCommentExist(
                result.qualaNiaId,
                result.isExistQualaNia,
                result.noticeId,
                result.isExistNotice,
                result.commentId,
                result.isExistComment
            ))
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun fetchStatus(): Result<Boolean> {
        return try {
            val result = qualaNiaNoticesRepliesNetworkDataSource.getNotices()
            // Only the writable flag of the getNotices response is kept.
            Result.success(result.writable)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun submitReply(noticeId: Long, replyId: Long, commentId: Long): Result<Unit> {
        return try {
            // Any response is ignored, so success here means only that the call returned without
            // throwing; deleteNotice, updateNotice and removeNotice follow the same rule.
            qualaNiaNoticesRepliesNetworkDataSource.markNoticeRead(noticeId, replyId, commentId)
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun deleteNotice(noticeId: Long, replyId: Long): Result<Unit> {
        return try {
            qualaNiaNoticesNetworkDataSource.markAsRead(noticeId, replyId)
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun insertNotice(
        qualaNiaId: Long,
        noticeId: Long,
        title: String,
        body: String,
        footer: String,
        images: List<String>,
        isExposed: Boolean
    ): Result<Unit> {
        return try {
            // Each image string is turned into a Uri with Uri.parse, and the submit runs on the
            // injected dispatcher. Result.success is reached only after withContext returns.
            withContext(dispatcher) {
                qualaNiaNoticesNetworkDataSource.submitFeedback(qualaNiaId, noticeId, title, body, footer, images.map(Uri::parse), isExposed)
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun getServerTime(): Long {
        // Takes the first value the userId flow emits and throws MissingServerTimeException when
        // that value is null or the flow ends empty. Every caller in this class invokes it inside
        // its try, so the exception becomes a failed Result.
        return store.userId.firstOrNull() ?: throw MissingServerTimeException
    }

    override suspend fun updateNotice(noticeId: Long, replyId: Long, commentId: Long): Result<Unit> {
        return try {
            qualaNiaNoticesRepliesNetworkDataSource.dismissNotice(noticeId, replyId, commentId)
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun removeNotice(qualaNiaId: Long, noticeId: Long): Result<Unit> {
        return try {
            qualaNiaNoticesNetworkDataSource.sendReport(qualaNiaId, noticeId)
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun loadNoticeSummary(qualaNiaId: Long, noticeId: Long): Result<Any> {
        return try {
            // The store value is read before the fetch, so if it is missing, fetchSettings is
            // never called.
            val serverTime = getServerTime()
            val result = qualaNiaNoticesNetworkDataSource.fetchSettings(qualaNiaId, noticeId)
            Result.success(result.toPostDetailForUser(serverTime))
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun loadRepliesPage(
        qualaNiaId: Long,
        noticeId: Long,
        replyId: Long,
        size: Int,
        cursor: String?
    ): Result<Any> {
        return try {
            val serverTime = getServerTime()
            // A null cursor is sent as an empty string, and the returned items are filtered with
            // the store value via filterVisibleItems.
            val result = qualaNiaNoticesRepliesNetworkDataSource.getNoticeDetail(
                qualaNiaId, noticeId, replyId, size, cursor.orEmpty()
            )
            Result.success(result.filterVisibleItems(serverTime))
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun getUnreadNotices(qualaNiaId: Long): Result<List<SimpleNotice>> {
        return try {
            val result = qualaNiaNoticesNetworkDataSource.fetchSectionsByRef(qualaNiaId)
            // Reported entries are removed before mapping to id and title; for example, three
            // items with one reported give two SimpleNotice values.
            Result.success(result.filter { !it.isReported }
                .map { SimpleNotice(it.id, it.title) })
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun loadReplies(qualaNiaId: Long, noticeId: Long, cursor: String?): Result<Any> {
        return try {
            val serverTime = getServerTime()
            // Passes 0 for both reply and comment ids to the same searchNotices that
            // loadReplyThread calls with real ids, and maps the result with toUiModel rather than
            // toReplyUiModel.
            val result = qualaNiaNoticesRepliesNetworkDataSource.searchNotices(qualaNiaId, noticeId, 0, 0, cursor.orEmpty())
            Result.success(result.toUiModel(serverTime))
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun loadReplyThread(
        qualaNiaId: Long,
        noticeId: Long,
        commentId: Long,
        replyId: Long,
        cursor: String?
    ): Result<Any> {
        return try {
            val serverTime = getServerTime()
            // The arguments go in the order replyId then commentId, which differs from this
            // method's parameter order, so keep that in mind when changing either signature.
            val result = qualaNiaNoticesRepliesNetworkDataSource.searchNotices(qualaNiaId, noticeId, replyId, commentId, cursor.orEmpty())
            Result.success(result.toReplyUiModel(serverTime))
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun saveNotice(
        qualaNiaId: Long,
        title: String,
        body: String,
        footer: String,
        images: List<String>
    ): Result<Unit> {
        return try {
            // Unlike insertNotice, this switches to the data source's own dispatcher rather than
            // the injected one.
            withContext(qualaNiaNoticesNetworkDataSource.dispatcher) {
                qualaNiaNoticesNetworkDataSource.postNotice(qualaNiaId, title, body, footer, images.map(Uri::parse))
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun hasMoreReplies(
        qualaNiaId: Long,
        noticeId: Long,
        commentId: Long,
        body: String,
        reason: ReportReason
    ): Result<Boolean> {
        return try {
            val result = qualaNiaNoticesRepliesNetworkDataSource.submitNoticeReply(
                qualaNiaId, noticeId, commentId, body, reason.toNetworkReportType()
            )
            // The flag is true when reportCount is at least 3: a count of 3 gives true and 2 gives
            // false. The rest of the response is ignored.
            Result.success(result.reportCount >= 3)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    override suspend fun getReplyCount(
        qualaNiaId: Long,
        noticeId: Long,
        title: String,
        reason: ReportReason
    ): Result<Long> {
        return try {
            val result = qualaNiaNoticesNetworkDataSource.uploadFile(qualaNiaId, noticeId, title, reason.toNetworkReportType())
            // The reportCount from the uploadFile response is returned unchanged.
            Result.success(result.reportCount)
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }

    /** A notice's comments, each marked as the user's own or not. */
    suspend fun loadComments(qualaNiaId: Long, noticeId: Long): Result<List<QualaNiaReply>> {
        return try {
            // The value from getServerTime is used here as the user id that toUiModel compares
            // against. The request asks for 100 items with an empty cursor string, and reported
            // comments are filtered out before mapping.
            val userId = getServerTime()
            val result = qualaNiaNoticesRepliesNetworkDataSource.listNotices(qualaNiaId, noticeId, 100, "")
            Result.success(result.filter { !it.isReported }.map { it.toUiModel(userId) })
        } catch (e: Throwable) {
            runCatching { failureOf(e) }
        }
    }
}
