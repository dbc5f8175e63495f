/*
 * Passes the comment text, image id and selected option to the repository. A failure of type
 * already_vote calls onVoteFinish, vote_blinded calls onVoteBlinded, and any other failure goes to
 * errorState. On success the returned item is appended, replyCount is recomputed, the selected
 * reply is refreshed through updateReply, and onSuccess runs last.
 */
package app.galnenor.comment

import app.error.already_vote
import app.error.vote_blinded
import app.galnenor.GalnenorRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

/**
 * 저장소 호출 결과로 받은 댓글을 목록에 추가하고
 * 선택된 댓글의 답글 수를 갱신합니다.
 */
class LoadCommentPageAction(
    private val viewModel: GalnenorReplyViewModel,
    private val newComment: String,
    private val imageId: Long,
    private val selectedOption: Long,
    private val onVoteFinish: () -> Unit,
    private val onVoteBlinded: () -> Unit,
    private val onSuccess: () -> Unit
) {

    suspend operator fun invoke() {
        (viewModel.repository as GalnenorRepository).fetchGalnenorDetails(
            viewModel.galnenorId(),
            newComment,
            imageId,
            selectedOption
        ).onFailure { exception ->
            when (exception) {
                is already_vote -> onVoteFinish()
                is vote_blinded -> onVoteBlinded()
                else -> viewModel.errorState.value = exception
            }
        }.onSuccess { result ->
            val newList = viewModel.repliesLiveData.value?.apply {
                // The list is changed in place and then assigned back on the next line. If
                // repliesLiveData holds null, nothing is added and null is written back.
                add(result)
            }
            viewModel.repliesLiveData.value = newList

            // 목록의 첫 항목을 제외한 개수
            val replies = viewModel.repliesLiveData.value
            // Example: a list of 4 items gives a replyCount of 3, while an empty or null list
            // gives 0.
            val replyCount = if ((replies?.size ?: 0) > 0) replies!!.size - 1 else 0
            viewModel.listState.update { it.copy(replyCount = replyCount.toLong()) }
            viewModel.updateReply(viewModel.selectedReply.value)
            onSuccess()
        }
    }
}
