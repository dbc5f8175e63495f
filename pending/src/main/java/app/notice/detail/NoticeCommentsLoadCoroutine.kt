/*
 * Loads a notice and then the user's id list in one coroutine that can suspend and resume. The
 * notice is fetched first. A failure is reported through onRequestFailed and ends the run, and a
 * success writes the notice detail into uiState. The coroutine then suspends on getIdList while
 * the loaded post and the view model are kept in fields. Last, it writes the post into postState
 * with a flag that says whether the id list contains the post's id.
 */
package app.notice.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel
import app.galnenor.model.PostContent

class NoticeCommentsLoadCoroutine(
    val model: QualaNiaNoticeDetailViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var loadResult: Any? = null
    /**
     * savedModel and post survive the suspension at step 2, where they are read back in place of
     * the locals that were lost.
     */
    var savedModel: QualaNiaNoticeDetailViewModel? = null
    var post: PostContent? = null
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        NoticeCommentsLoadCoroutine(model, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as NoticeCommentsLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var current = model
        val loaded: PostContent
        val ids: Any?
        when (step) {
            0, 1 -> {
                val c: Result<PostContent>
                if (step != 0) {
                    c = result.getOrThrow() as Result<PostContent>
                } else {
                    result.getOrThrow()
                    val repository = current.repository
                    val galnenorId = current.galnenorId
                    val noticeId = current.noticeId
                    step = 1
                    val outcome = repository.getNotice(galnenorId, noticeId, this)
                    if (outcome === suspended) return suspended
                    c = outcome as Result<PostContent>
                }
                if (c.exceptionOrNull() != null) {
                    QualaNiaNoticeDetailViewModel.onRequestFailed(current)
                }
                if (c.isFailure) {
                    return Unit
                }
                loaded = c.getOrThrow()
                val uiState = current.uiState
                // The loop reads the latest state and retries compareAndSet until no other writer
                // has changed it in between, so a concurrent update is not overwritten.
                while (true) {
                    val old = uiState.value
                    val new = NoticeDetailUiState.copy(old, loaded.detail, null, null, 6)
                    if (uiState.compareAndSet(old, new)) break
                }
                loadResult = c
                savedModel = current
                post = loaded
                // Step 2 is set before getIdList so that a suspended call resumes in the branch
                // that restores the saved fields.
                step = 2
                val fetched = current.userRepository.getIdList(this)
                if (fetched === suspended) return suspended
                ids = fetched
            }
            2 -> {
                loaded = post!!
                current = savedModel!!
                // getOrThrow rethrows a failure from getIdList, so postState stays unchanged in
                // that case.
                ids = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val idList = ids as List<*>
        val postState = current.postState
        while (true) {
            val old = postState.value
            // For example, with an id list of "a" and "b" and a post id of "b", contains gives
            // true and that true is passed to copy with the loaded post; a post id of "c" passes
            // false.
            val new = PostContent.copy(loaded, idList.contains(loaded.id), false, 0L, 32639)
            if (postState.compareAndSet(old, new)) break
        }
        return Unit
    }
}
