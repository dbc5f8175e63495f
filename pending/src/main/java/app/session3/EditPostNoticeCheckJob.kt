/*
 * Asks whether this user may post a notice; if so, it marks the form as a notice and clears its
 * category, otherwise it shows the notice-limit dialog.
 */
package app.session3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SessionViewModel.checkEditPostNotice() = viewModelScope.launch {
    stateHolder.update { it.copy(isNoticeChecking = true) }
    repository.getNoticeCheck(userId = userId)
        .onFailure(::onError)
        .onSuccess { canNotice ->
            if (canNotice) stateHolder.update { it.copy(isNotice = true, postFormUiState = it.postFormUiState.copy(category = null)) }
            else stateHolder.update { it.copy(showNoticeLimitDialog = true) }
        }
    stateHolder.update { it.copy(isNoticeChecking = false) }
}
