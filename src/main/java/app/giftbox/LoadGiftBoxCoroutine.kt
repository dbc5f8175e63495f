/*
 * Loads the gift list into state, reporting failures to handleError and setting isGiftLoading
 * around the request.
 */
package app.giftbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun PageViewModel.loadGiftBox(): Unit {
    _state.update { it.copy(isGiftLoading = true) }
    val result = giftRepository.getItems()
    result.exceptionOrNull()?.let(::handleError)
    result.onSuccess { gifts ->
        if (gifts.isEmpty()) {
            // Launched rather than awaited, so isGiftLoading resets without waiting for the flag
            // clear.
            viewModelScope.launch { fetchGiftError() }
        }
        _state.update { it.copy(gifts = gifts) }
    }
    _state.update { it.copy(isGiftLoading = false) }
}
