/*
 * Asks the repository whether a post and its community still exist before opening the post,
 * sending both ids as strings.
 */
package app.galnenor.sync

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.flow.update

class SubmitPhotoActionSuspend(private val viewModel: CommunityPhotoPostsViewModel, private val communityId: Long, private val postId: Long) {
    suspend fun run() {
        val api = viewModel.communityRepository as CommunityRepositoryImpl
        val c = api.fetchPostInfo(communityId.toString(), postId.toString())
        val e = c.exceptionOrNull()
        if (e != null) {
            viewModel.reportError(e)
        }
        // Only when both exist is the community and post id pair stored for navigation; otherwise
        // the dialog flag is raised and the photo is removed from the list.
        c.onSuccess { exist ->
            if (exist.isExistedPost && exist.isExistedCommunity) {
                viewModel.pendingNavigation.update { Pair(communityId, postId) }
            } else {
                viewModel.showDialog.update { true }
                viewModel.deletePhoto(postId)
            }
        }
    }
}
