/*
 * Refreshes the page loader's content activations and stops if that fails. Otherwise it reads the
 * first communityWrite value and branches on it. On looks up the community's identity node key and
 * emits a navigation event only if the lookup succeeds. Off emits a refresh event, and any other
 * value does nothing.
 */
package app.community.search

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel
import app.model.Off
import app.model.On
import ok.ErrorCodeException

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchEventEmitter() {
    // One default event instance serves both the navigation and the refresh emissions.
    val event = Event.DEFAULT
    val refreshResult = this.pageLoader.refreshContentActivations()
    refreshResult.exceptionOrNull()?.let { this.postError(it) }
    if (refreshResult.isFailure) return
    when (pageLoader.communityWrite.first()) {
        is On -> {
            val result = communityRepository.identityNodeKey(this.communityId)
            result.exceptionOrNull()?.let { throwable ->
                if (throwable is ErrorCodeException) {
                    // An ErrorCodeException sends only its code to errorEvents, while any other
                    // failure goes to postError.
                    this.errorEvents.emit(throwable.code)
                } else {
                    postError(throwable)
                }
            }
            if (result.isSuccess) this.navigationEvents.emit(event)
        }
        is Off -> this.refreshEvents.emit(event)
        else -> {}
    }
}
