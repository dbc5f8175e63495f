package app.community

import community.CommunityAttendanceRankingInfo
import kotlinx.coroutines.flow.update

internal class LoadCommunityContinuation(private val viewModel: PostDetailViewModel) {

    suspend fun run() {
        // The loading flag is set before the request. The last update clears it on both success and
        // failure.
        viewModel.mutableState.update { it.copy(isAttendanceRankingRequesting = true) }
        val result = viewModel.repository.getAttendanceRanking(viewModel.sessionKey)
        // Failures only reach handleError; the dialog state changes only on success.
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        result.onSuccess { data: CommunityAttendanceRankingInfo ->
            viewModel.mutableState.update {
                it.copy(communityAttendanceRankingDialogState = AttendanceRankingDialogShown(data))
            }
        }
        viewModel.mutableState.update { it.copy(isAttendanceRankingRequesting = false) }
    }
}
