package app.community.posting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ModifyPostViewModel.postLoad(boardId: Long, postId: Long) {
    viewModelScope.launch {
        val result = repository.getPostDetail(
            boardId = boardId,
            postId = postId,
        )
        result.exceptionOrNull()?.also { throwable ->
            reportError(throwable)
        }
        if (result.isSuccess) {
            val detail = result.getOrThrow()
            // Events gets the detail before loadState gets its postType; on failure neither
            // changes.
            mutableEvents.value = detail
            mutableLoadState.update { detail.postType }
        }
    }
}
