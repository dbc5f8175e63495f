/*
 * Sends the edited form from one state snapshot, with isEditRequesting set while the call runs.
 * Ban-word failures on the title or content become form errors, LimitExceeded shows the
 * notice-limit dialog, and any other failure goes to onError. On success an EditComplete event is
 * appended for the UI to consume.
 */
package app.session3

import androidx.lifecycle.viewModelScope
import app.community.postform.CommunityPostFormCategory
import app.community.ui4.addErrorState
import app.error2.ContentState
import app.error2.LimitExceeded
import app.error2.TitleState
import app.postform.PostFormError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SessionViewModel.submitEditPost() = viewModelScope.launch {
    stateHolder.update { it.copy(isEditRequesting = true) }
    stateHolder.value.let { s ->
        val form = s.postFormUiState
        // The category must be null or a CommunityPostFormCategory, or the cast throws; a null
        // category is sent as null.
        repository.submitEdit(
            userId = userId,
            sessionId = userName,
            title = form.title,
            content = form.content,
            isNotice = s.isNotice,
            category = (form.category as CommunityPostFormCategory?)?.category,
            images = form.imageUris
        ).onFailure {
            when (it) {
                is TitleState -> stateHolder.update { state -> state.copy(postFormUiState = state.postFormUiState.addErrorState(PostFormError.HasBanWordTitle)) }
                is ContentState -> stateHolder.update { state -> state.copy(postFormUiState = state.postFormUiState.addErrorState(PostFormError.HasBanWordContent)) }
                is LimitExceeded -> stateHolder.update { state -> state.copy(showNoticeLimitDialog = true) }
                else -> onError(it)
            }
        }.onSuccess {
            stateHolder.update { state -> state.copy(events = state.events + EditComplete(userId, userName)) }
        }
    }
    stateHolder.update { it.copy(isEditRequesting = false) }
}
