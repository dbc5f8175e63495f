/*
 * Requests a detail for an id, stores its community id in the view model, starts loading that
 * community and sets the join state from the detail's grade.
 */
package app.galnenor.sync

import torrevel.TorreVelAction
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import exception.ForbiddenException
import kotlinx.coroutines.launch
import app.community2.CommunityRole

class LoadPostDetailSuspend(private val viewModel: CommunityPhotoPostsViewModel, private val postId: Long, private val onFailure: () -> Any?) {
    suspend fun run() {
        val api = viewModel.communityRepository as CommunityRepositoryImpl
        val c = api.fetchLatestNotice(postId)
        val e = c.exceptionOrNull()
        if (e != null) {
            // A ForbiddenException goes to onFailure instead of reportError; every other failure
            // is reported.
            if (e is ForbiddenException) {
                onFailure()
            } else {
                viewModel.reportError(e)
            }
        }
        c.onSuccess { detail ->
            val communityId = detail.communityId
            viewModel.communityId = communityId
            // Started as a separate coroutine, so the load state below is set without waiting for
            // the community load.
            viewModel.viewModelScope.launch { LoadPhotoSuspend(viewModel, communityId).run() }
            // Member maps to Join; every other grade maps to Apply.
            if (detail.grade == CommunityRole.Member) {
                viewModel.mutableLoadState.value = TorreVelAction.Join
            } else {
                viewModel.mutableLoadState.value = TorreVelAction.Apply
            }
        }
    }
}
