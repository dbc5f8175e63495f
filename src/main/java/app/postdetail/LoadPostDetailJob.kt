package app.postdetail

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun CommunityPostsDetailViewModel.loadPostDetail() {
    // On failure the error goes to errorState and neither event is emitted.
    contentActivationRepository.refreshContentActivations().onFailure { e ->
        setError(e)
    }.onSuccess {
        // Reads only the first current write setting, after a successful refresh.
        // The open edit goes out on blockRequests (PostDetailCollector kind 1 opens the change screen), the closed one
        // on reportRequests (PostDetailCollector kind 0, which does nothing).
        when (contentActivationRepository.communityWrite.first()) {
            true -> blockRequests.emit(Unit)
            false -> reportRequests.emit(Unit)
        }
    }
}
