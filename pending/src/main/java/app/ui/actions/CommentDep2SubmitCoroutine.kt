/*
 * Submits a reply as a coroutine block in three stages: settings are loaded, the comment option is
 * checked, and then the reply is written and the new comment appended to the view model's comment
 * list. Each stage returns early on failure, so nothing after a failed settings load or a failed
 * write runs. Known write errors are routed to callbacks or to the reply-count event, and any
 * other error goes to postError.
 */
package app.ui.actions

import app.model.CommentType
import app.model.On
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel
import ok.DifferentGradeException
import ok.OnceAMonthException
import ok.ReplyCountReachedException

class CommentDep2SubmitCoroutine(
  val viewModel: CommunityCommentDep2ViewModel,
  val content: String,
  val commentId: Long,
  val postId: Long,
  val onDifferentGrade: (Any?) -> Unit,
  val onOnceAMonth: () -> Unit,
  val onLevelUp: (Int, Long) -> Unit,
  val onSuccess: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingResult = viewModel.settingRepository.loadSettings()
        val settingError = settingResult.exceptionOrNull()
        if (settingError != null) {
            viewModel.postError(settingError)
        }
        // Stops after a failed settings load; the error was already posted above.
        if (settingResult.isFailure) {
            return
        }

        // The reply is only written while the current option is On
        val option = viewModel.settingRepository.commentOption.first()
        if (option !is On) {
            return
        }

        val result = viewModel.communityRepository.writeReply(
            viewModel.communityId,
            viewModel.parentCommentId,
            content,
            commentId,
            postId,
        )
        val error = result.exceptionOrNull()
        if (error != null) {
            // Each failure goes to exactly one handler: the reply-count event gets the count, and
            // the grade and once-a-month cases use their callbacks instead of postError.
            when (error) {
                is ReplyCountReachedException -> viewModel.replyCountReachedEvent.emit(error.count)
                is DifferentGradeException -> onDifferentGrade(error.grade)
                is OnceAMonthException -> onOnceAMonth()
                else -> viewModel.postError(error)
            }
        }
        if (result.isFailure) {
            return
        }

        val info = result.getOrThrow()
        info.levelUp?.let { onLevelUp(it.level, it.point) }

        val comment = info.comment
        comment.nickname = viewModel.nickname.value ?: ""
        comment.type = CommentType.REPLY
        val comments = viewModel.comments
        val list = comments.value
        // If the current value is null, nothing is added, and that null is still passed to k.
        list?.add(comment)
        comments.k(list)

        viewModel.isLoading.emit(false)
        onSuccess()
    }


}
