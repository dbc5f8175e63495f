package app.comment.task

import app.model.On
import app.network.ApiErrorException
import app.network.ApiException
import app.network.NetworkException
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel
import timber.log.Timber

internal suspend fun CommentLoadTask(
    model: CommunityCommentViewModel,
    text: String,
    onApiError: () -> Unit,
    onNetworkError: () -> Unit,
    onLevelUp: (Int, Long) -> Unit,
    onPosted: () -> Unit,
) {
    // A failed refresh is reported and ends the task before anything is posted.
    val response = model.coroutineScope.refreshContentActivations()
    response.exceptionOrNull()?.let { model.queryInput.reportError(it) }
    if (response.isFailure) {
        return
    }
    // Takes only the first writeState value. Any value that is not On stops the task quietly, and
    // no callback runs.
    val option = model.coroutineScope.writeState.first()
    if (option !is On) {
        return
    }
    val result = model.communityRepository.fetchPost(
        model.width,
        model.height,
        text,
    )
    // ApiErrorException is checked before ApiException, and its code is emitted on eventChannel.
    result.onFailure { it ->
            if (it is ApiErrorException) {
                model.eventChannel.emit(it.code)
            } else if (it is ApiException) {
                onApiError()
            } else if (it is NetworkException) {
                onNetworkError()
            } else {
                model.queryInput.reportError(it)
            }
        }
    result.onSuccess { it ->
            val levelUp = it.levelUp
            if (levelUp != null) {
                onLevelUp(levelUp.level, levelUp.solroro)
            }
            Timber.d("communityComment " + it.communityComment)
            // levelUp is delivered first, then refresh runs, then onPosted.
            model.refresh()
            onPosted()
        }
}
