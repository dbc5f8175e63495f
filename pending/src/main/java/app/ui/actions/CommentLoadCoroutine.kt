/*
 * Refreshes content activations, then fetches a post's comments only when the comment option is
 * On, and reports the outcome through the view model's flows and channels. A failed activation
 * refresh posts its error and stops. An Off option emits Event.DISABLED, and any other non-On
 * value returns without a signal.
 */
package app.ui.actions

import app.model.Off
import app.model.On

import app.network.EpisodeWrapper

import kotlinx.coroutines.flow.first

import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

suspend fun loadComments(model: CommunityCommentDep2ViewModel, refresh: Boolean) {
    val commentSource = model.commentSource
    val result = commentSource.refreshContentActivations()
    result.exceptionOrNull()?.let { model.postError(it) }
    if (result.isFailure) return

    // first() suspends until optionFlow emits once, then stops collecting.
    val commentOption = commentSource.optionFlow.first()
    if (commentOption !is On) {
        if (commentOption is Off) {
            model.refreshChannel.emit(Event.DISABLED)
        }
        return
    }

    val postsResult = model.communityRepository.fetchComments(model.communityId, model.postId)
    val error = postsResult.exceptionOrNull()
    // A fetch error always clears loadingFlag but reaches the user only when refresh is true: an
    // EpisodeWrapper sends its errorCode on clickChannel, and other errors go to postError.
    if (error != null) {
        model.loadingFlag.emit(false)
        if (refresh) {
            if (error is EpisodeWrapper) {
                model.clickChannel.emit(error.errorCode)
            } else {
                model.postError(error)
            }
        }
    }
    if (postsResult.isSuccess) {
        model.loadingFlag.emit(true)
    }
}
