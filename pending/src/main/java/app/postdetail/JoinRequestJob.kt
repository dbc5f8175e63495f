/*
 * Looks up a community's membership through fetchLatestNotice; a NotFoundException calls
 * onFallback and any other failure sets errorState. On success it starts comment loading for the
 * returned community id, then sets mutableDetail to Join for a Member grade and to Apply for any
 * other grade.
 */
package app.postdetail

import androidx.lifecycle.viewModelScope
import app.community2.CommunityRole
import app.network.NotFoundException
import torrevel.TorreVelAction
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun JoinRequestJob(
    viewModel: CommunityPostsDetailViewModel,
    communityId: Long,
    onFallback: () -> Unit,
) {
    val result = viewModel.communityRepository.fetchLatestNotice(communityId)
    result.exceptionOrNull()?.let {
        when (it) {
            is NotFoundException -> onFallback()
            else -> viewModel.errorState.value = it
        }
    }
    result.onSuccess { joinMember ->
        val resolvedCommunity = joinMember.communityId
        // This is launched on its own, so the job does not wait for the comments to load.
        viewModel.viewModelScope.launch { LoadCommentsAction(viewModel, resolvedCommunity, null) }
        viewModel.mutableDetail.value = if (joinMember.grade == CommunityRole.Member) {
            TorreVelAction.Join
        } else {
            TorreVelAction.Apply
        }
    }
}
