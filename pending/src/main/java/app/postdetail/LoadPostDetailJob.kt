package app.postdetail

import app.model.Option
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun CommunityPostsDetailViewModel.loadPostDetail() {
    // On failure the error goes to errorState and neither event is emitted.
    contentActivationRepository.refreshContentActivations().onFailure { e ->
        errorState.setValue(e)
    }.onSuccess {
        // Reads only the first current write setting, after a successful refresh.
        when (contentActivationRepository.communityWrite.first()) {
            is Option.On -> openNewPostComment.emit(Event)
            is Option.Off -> disabledCommunityWriteComment.emit(Event)
        }
    }
}
