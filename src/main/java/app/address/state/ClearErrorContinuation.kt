package app.address.state

import kotlinx.coroutines.flow.update

/**
 * Re-fetches the delivery info from the repository while the loading flag is set.
 *
 * On success the fetched info is stored in the state and the unsaved-changes flag is cleared.
 * A failure is routed through [AddressViewModel.handleError].
 */
internal suspend fun AddressViewModel.clearErrorContinuation() {
    mutableState.update { currentState -> currentState.copy(isLoading = true) }
    repository.fetchProfile()
        .onFailure { handleError(it) }
        .onSuccess { updatedProfile ->
            mutableState.update { currentState ->
                currentState.copy(
                    hasUnsavedChanges = false,
                    deliveryInfo = updatedProfile,
                )
            }
        }
    // Reached after success and failure alike, since both come back as a Result, so the loading
    // flag is cleared either way.
    mutableState.update { currentState -> currentState.copy(isLoading = false) }
}
