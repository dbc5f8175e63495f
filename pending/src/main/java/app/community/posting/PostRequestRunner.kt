/*
 * Checks a post through repository.getMyAvatar in viewModelScope, reports any failure, and calls
 * onComplete only when the call succeeds with false.
 */
package app.community.posting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ModifyPostViewModel.postRequest(postId: Long, onComplete: () -> Unit) {
    viewModelScope.launch {
        val result = repository.getMyAvatar(postId)
        result.exceptionOrNull()?.also { throwable ->
            reportError(throwable)
        }
        if (result.isSuccess && !result.getOrThrow()) {
            onComplete()
        }
    }
}
