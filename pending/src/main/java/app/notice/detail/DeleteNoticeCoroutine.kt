/*
 * Deletes the current notice inside a coroutine that can suspend and resume. The first run reads
 * the repository and both ids from the view model and calls deleteNotice. The result goes through
 * the same ending whether it arrives at once or on resume. A failed result is passed to
 * onRequestFailed, and a successful one sets the DELETED event in the UI state.
 */
package app.notice.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel

class DeleteNoticeCoroutine(
    val model: QualaNiaNoticeDetailViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeleteNoticeCoroutine(model, completion as Continuation<Any?>)

    /**
     * Builds a fresh instance through create before running it, so each launch starts with its own
     * step of 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as DeleteNoticeCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val c: Result<Unit>
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            c = result.getOrThrow() as Result<Unit>
        } else {
            result.getOrThrow()
            val repository = model.repository
            val galnenorId = model.galnenorId
            val noticeId = model.noticeId
            // Step is set to 1 before the call, so if deleteNotice suspends, the resume lands in
            // the branch that reads its result.
            step = 1
            val outcome = repository.deleteNotice(galnenorId, noticeId, this)
            if (outcome === suspended) return suspended
            c = outcome as Result<Unit>
        }
        if (c.exceptionOrNull() != null) {
            QualaNiaNoticeDetailViewModel.onRequestFailed(model)
        }
        if (c.isSuccess) {
            val uiState = model.uiState
            while (true) {
                val old = uiState.value
                val new = NoticeDetailUiState.copy(old, null, NoticeEvent.DELETED, null, 5)
                if (uiState.compareAndSet(old, new)) break
            }
        }
        return Unit
    }
}
