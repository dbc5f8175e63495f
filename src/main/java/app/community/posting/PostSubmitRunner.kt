/*
 * Sends the post through repository.createPost in viewModelScope, using the category in loadState
 * and the image URLs from items. Each failure type takes its own path: a banned word in the title
 * or in the content sets a warning in the UI state, SaveFailedException sets the saving flag, and
 * any other failure is reported. Success sets the submitting flag.
 */
package app.community.posting

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.exception.BanWordContentException
import app.exception.BanWordTitleException
import app.exception.SavingInProgressException as SaveFailedException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ModifyPostViewModel.postSubmit(
    communityId: Long,
    boardId: Long,
    title: String,
    content: String,
    nickname: String?,
    isAnonymous: Boolean
) {
    viewModelScope.launch {
        val result = repository.createPost(
            communityId = communityId,
            boardId = boardId,
            title = title,
            content = content,
            nickname = nickname,
            isAnonymous = isAnonymous,
            category = loadState.value,
            photoUris = items.value!!.map { it.imageUrl.toUri() },
        )
        result.exceptionOrNull()?.also { throwable ->
            when (throwable) {
                is BanWordTitleException -> {
                    // Keeps the current titleLengthLimit and replaces the warning with
                    // BAN_WORD_TITLE.
                    mutableUiState.update { current -> CommunityModifyPostUiState(current.titleLengthLimit, EditWarning.BAN_WORD_TITLE) }
                }
                is BanWordContentException -> {
                    mutableUiState.update { current -> CommunityModifyPostUiState(current.titleLengthLimit, EditWarning.BAN_WORD_CONTENT) }
                }
                is SaveFailedException -> {
                    // This failure is not passed to reportError; it only sets isSaving to true.
                    mutableIsSaving.update { true }
                }
                else -> {
                    reportError(throwable)
                }
            }
        }
        if (result.isSuccess) {
            mutableIsSubmitting.update { true }
        }
    }
}
