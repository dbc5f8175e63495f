package app.comment.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Every emission replaces the whole replies list, including local removals. Collection ends when
 * viewModelScope is cleared. The replies are those the data source last loaded or sent for the comment.
 */
internal fun CommentViewModel.observeComments() {
    dataSource.observeComments(voteId, commentId)
        .onEach { replies ->
            _state.update { it.copy(replies = replies) }
        }
        .launchIn(viewModelScope)
}
