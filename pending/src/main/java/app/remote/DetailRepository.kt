/*
 * Fetches one notice from NoticeApi and turns it into a NoticeDetail, reporting errors through
 * Result instead of throwing.
 */
package app.remote

import app.api.NoticeApi
import domain.DetailSource
import failure.mapApiException
import lesson.toLessonKind
import app.model.NoticeDetail
import app.error.ApiException
import java.util.concurrent.CancellationException

class DetailRepository(val api: NoticeApi) : DetailSource {

    override suspend fun getDetails(noticeId: String) = try {
        Result.success(api.fetchNotice(noticeId).run {
            NoticeDetail(
                lessonKind = category.toLessonKind(),
                id = "$id",
                content = content,
                publishTime = publishTime,
                title = title
            )
        })
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still cancels. API errors are remapped, and
        // anything else fails unchanged.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }
}
