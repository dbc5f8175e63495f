package app.comment.detail

import androidx.lifecycle.viewModelScope
import app.pagecache.VoteRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Every emission replaces the whole replies list, including local removals. Collection ends when
 * viewModelScope is cleared.
 */
internal fun CommentViewModel.observeComments() {
    // A comment id that is not numeric is looked up as -1
    (dataSource as VoteRepository).observeComments(voteId, commentId.toLongOrNull() ?: -1L)
        .onEach { replies ->
            _state.update { it.copy(replies = replies) }
        }
        .launchIn(viewModelScope)
}
