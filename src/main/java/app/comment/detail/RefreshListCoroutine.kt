/*
 * Reloads the parent comment and its replies, setting isRefreshing for the request's duration.
 */
package app.comment.detail

import kotlinx.coroutines.flow.update

internal suspend fun CommentViewModel.refreshList() {
    _state.update {
        it.copy(
            isRefreshing = true,
        )
    }

    dataSource.fetchReplies(voteId, commentId).fold(
        onSuccess = { (parent, list) ->
            _state.update {
                it.copy(
                    parentComment = parent,
                    replies = list
                )
            }
        },
        onFailure = { handleError(it) }
    )
    // Reached after either branch of fold, so a failure also clears isRefreshing.
    _state.update { it.copy(isRefreshing = false) }
}
