package app.community

import community.CommunityAttendanceRankingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadCommunityContinuation(private val viewModel: PostDetailViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is set before the request. Line 20 clears it on both success and
        // failure.
        viewModel.mutableState.update { it.copy(isAttendanceRankingLoading = true) }
        val result = viewModel.repository.getAttendanceRanking(viewModel.sessionKey)
        // Failures only reach handleError; the dialog state changes only on success.
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        result.onSuccess { data: CommunityAttendanceRankingInfo ->
            viewModel.mutableState.update {
                it.copy(attendanceRankingDialog = AttendanceRankingDialogShown(data))
            }
        }
        viewModel.mutableState.update { it.copy(isAttendanceRankingLoading = false) }
    }
}
