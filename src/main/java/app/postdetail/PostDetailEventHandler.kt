package app.postdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/** The comment field's tap as the post screen launches it (PostDetailClickListener kind 3). */
@Suppress("UNUSED_PARAMETER")
internal class PostDetailEventHandler(private val viewModel: CommunityPostsDetailViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        // One request value is shared by whichever request gets emitted.
        val event = Unit
        viewModel.contentActivationRepository.refreshContentActivations()
            .onFailure { viewModel.setError(it) }
            .onSuccess {
                // Only the first communityWrite value is read after activations refresh.
                when (viewModel.contentActivationRepository.communityWrite.first()) {
                    true -> {
                        viewModel.communityRepository.fetchUnreadCount(
                            viewModel.communityId,
                            viewModel.postId,
                        )
                            .onFailure {
                                // Every error, a coded API error too, goes to setError.
                                viewModel.setError(it)
                            }
                            .onSuccess {
                                viewModel.commentRequests.emit(event)
                            }
                    }
                    false -> viewModel.deleteRequests.emit(event)
                }
            }
    }
}
