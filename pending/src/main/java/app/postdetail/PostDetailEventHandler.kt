package app.postdetail

import app.model.Off
import app.model.On
import app.network.ApiErrorException
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal class PostDetailEventHandler(private val viewModel: CommunityPostsDetailViewModel) {
    suspend fun handle() {
        // One Event.Default instance is shared by whichever request gets emitted.
        val event = Event.Default
        viewModel.scope.refreshContentActivations()
            .onFailure { viewModel.errorState.value = it }
            .onSuccess {
                // Only the first communityWrite value is read after activations refresh; states
                // other than On or Off emit nothing.
                when (viewModel.scope.communityWrite.first()) {
                    is On -> {
                        viewModel.communityRepository.fetchUnreadCount(
                            viewModel.communityId,
                            viewModel.postId,
                        )
                            .onFailure {
                                // API errors send their code to reportRequests instead of
                                // errorState.
                                when (it) {
                                    is ApiErrorException -> {
                                        viewModel.reportRequests.emit(it.code)
                                    }
                                    else -> {
                                        viewModel.errorState.value = it
                                    }
                                }
                            }
                            .onSuccess {
                                viewModel.commentRequests.emit(event)
                            }
                    }
                    is Off -> viewModel.deleteRequests.emit(event)
                    else -> Unit
                }
            }
    }
}
