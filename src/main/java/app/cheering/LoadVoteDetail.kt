/*
 * Refreshes the vote detail in two steps: content activations are synced first, and only when that
 * succeeds is the summary fetched for candidateId and stored, marking the state initialised. Each
 * failure goes to handleError, and isRefreshing is raised at the start and cleared at the end.
 */
package app.cheering

import kotlinx.coroutines.flow.update
import source.ContentActivationSource as ActivationSyncRepository
import app.pagecache.VoteRepository

internal suspend fun VoteViewModel.loadVoteDetail() {
    uiState.update { it.copy(isRefreshing = true) }

    val certificateCodeResult = (navigator as ActivationSyncRepository).refreshContentActivations()
    certificateCodeResult.exceptionOrNull()?.let {
        handleError(it)
    }

    // 동기화에 성공한 경우에만 투표 상세를 요청
    if (certificateCodeResult.isSuccess) {
        val voteDetailResult =
            (repository as VoteRepository).fetchSummary(candidateId)
        voteDetailResult.exceptionOrNull()?.let { throwable ->
            handleError(throwable)
        }

        if (voteDetailResult.isSuccess) {
            // getOrThrow does not throw here because isSuccess was just checked.
            val voteDetail = voteDetailResult.getOrThrow()
            uiState.update { it.copy(isInit = true, voteDetail = voteDetail) }
        }
    }

    uiState.update { it.copy(isRefreshing = false) }
}
