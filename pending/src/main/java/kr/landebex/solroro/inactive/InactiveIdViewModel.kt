/*
 * Holds the UI state for the inactive-ID screen. The state starts from the "email" navigation
 * argument, with both flags false and action NONE. clearError hides the error and sets the action
 * to CLEAR. The state is exposed read-only as a StateFlow and changed only through update.
 */
package kr.landebex.solroro.inactive

import action.InactiveIdAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.InactiveIdRepositoryImpl
import domain.InactiveIdRepository
import inactive.InactiveIdUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class InactiveIdViewModel @Inject constructor(
    repository: InactiveIdRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The implementation is injected but stored as the InactiveIdRepository interface type.
     */
    private val repository: InactiveIdRepository = repository

    private val _uiState: MutableStateFlow<InactiveIdUiState>
    val uiState: StateFlow<InactiveIdUiState>

    /**
     * Creating the view model fails with IllegalArgumentException if "email" is absent or null, so
     * the screen needs this argument.
     */
    init {
        // Read the required "email" navigation argument
        if (!savedStateHandle.contains("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val email = savedStateHandle.get<String>("email")
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        _uiState = MutableStateFlow(InactiveIdUiState(email, false, false, InactiveIdAction.NONE))
        uiState = _uiState.asStateFlow()
    }

    /**
     * update rebuilds the state from the current value and changes only showError and action, so
     * the email and the other flag are kept.
     */
    fun clearError() {
        _uiState.update { currentState ->
            currentState.copy(
                showError = false, action = InactiveIdAction.CLEAR
            )
        }
    }
}
