/*
 * Checks that a popular post and its community still exist before opening the post, and sets
 * isPostAccessChecking for the length of the check. A banned result opens the banned dialog. Other
 * failures are logged and, unless they are cancellations, appended to errors. On success, an
 * existing post produces a NavigateEvent for the request's ids, and a missing one opens the
 * deleted dialog.
 */
package app.feed

import timber.log.Timber
import community.CommunityPopularPostItem
import app.error2.Forbidden as CommunityBannedError
import app.feed2.NavigateEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class PopularPostsLoader(
    private val viewModel: CommunityPopularPostViewModel,
    private val request: CommunityPopularPostItem,
) {
    suspend fun load() {
        viewModel.mutableState.update {
            it.copy(isPostAccessChecking = true)
        }

        viewModel.repository.extractArtistInfo(
            boardId = request.communityId,
            postId = request.id
        ).also { result ->
            result.exceptionOrNull()?.also { error ->
                when (error) {
                    is CommunityBannedError -> {
                        viewModel.mutableState.update {
                            it.copy(showCommunityBannedDialog = true)
                        }
                    }

                    else -> {
                        Timber.d(error)
                        // Cancellation is logged but not added to errors, because it only means
                        // the coroutine was stopped.
                        if (error !is CancellationException) {
                            viewModel.mutableState.update {
                                it.copy(errors = it.errors + error)
                            }
                        }
                    }
                }
            }

            if (result.isSuccess) result.getOrNull()?.also { access ->
                if (access.isExistedCommunity && access.isExistedPost) {
                    viewModel.mutableState.update {
                        it.copy(popularPostState = NavigateEvent(request.communityId, request.id))
                    }
                } else {
                    viewModel.mutableState.update {
                        it.copy(showPostDeletedDialog = true)
                    }
                }
            }

            // Reached on both the success and failure paths of the result, clearing the flag set
            // at the start.
            viewModel.mutableState.update {
                it.copy(isPostAccessChecking = false)
            }
        }
    }
}
