/*
 * Fetches the latest notice for the view model's community and uses its grade to set the join or
 * apply UI state. An ErrorException goes only to the caller's onError callback. Any other failure
 * goes to postError. On success, a comment load starts alongside the state update.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.community2.CommunityRole
import app.community3.CommunityRepositoryImpl
import app.network.ErrorException
import torrevel.TorreVelAction
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class MembershipCheckContinuation(
    private val viewModel: CommunityCommentDep2ViewModel,
    private val onError: () -> Unit
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityRepository
        val result = (repo as CommunityRepositoryImpl).fetchLatestNotice(viewModel.communityId)
        result.exceptionOrNull()?.let { error ->
            if (error is ErrorException) {
                onError()
            } else {
                viewModel.postError(error)
            }
        }
        if (result.isSuccess) {
            val member = result.getOrThrow()
            // The load is launched in viewModelScope, so the state below is set without waiting
            // for the comments to arrive.
            viewModel.viewModelScope.launch {
                LoadCommentsContinuation(viewModel, null)()
            }
            // Any grade other than Member, including any role added later, leads to Apply.
            if (member.grade == CommunityRole.Member) {
                viewModel.uiState.value = TorreVelAction.Join
            } else {
                viewModel.uiState.value = TorreVelAction.Apply
            }
        }
    }
}
