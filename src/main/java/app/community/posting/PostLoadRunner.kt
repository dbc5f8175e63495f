/*
 * Loads a post in viewModelScope and reports any failure. On success it publishes the detail to
 * mutableEvents and the matching PostCategory to mutableLoadState.
 */
package app.community.posting

import androidx.lifecycle.viewModelScope
import app.community2.PostCategory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ModifyPostViewModel.postLoad(boardId: Long, postId: Long) {
    viewModelScope.launch {
        val result = repository.fetchPost(boardId, postId, false)
        result.exceptionOrNull()?.also { throwable ->
            reportError(throwable)
        }
        if (result.isSuccess) {
            val detail = result.getOrThrow()
            mutableEvents.value = detail
            // first throws NoSuchElementException when no PostCategory entry has the same code as
            // the post type.
            mutableLoadState.update { PostCategory.entries.first { it.code == detail.postType.code } }
        }
    }
}
