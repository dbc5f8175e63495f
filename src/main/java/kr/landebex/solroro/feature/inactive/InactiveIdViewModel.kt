/*
 * Holds the UI state of the inactive-account screen, built from the "email" navigation argument in
 * SavedStateHandle. Construction throws IllegalArgumentException if that argument is missing or
 * null. uiState is the mutable flow, and uiStateFlow exposes the same value as read-only.
 */
package kr.landebex.solroro.feature.inactive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.FavoriteArtistRepository
import inactive.screen.copy
import inactive.screen.InactiveIdUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.payment.ui.NetworkErrorState.None

@HiltViewModel
class InactiveIdViewModel
    @Inject
    constructor(
        userRepository: FavoriteArtistRepository,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // The user repository: the screen's activation and its sign-in again.
        val repository: FavoriteArtistRepository = userRepository

        // Public and mutable, so code outside this class can change the state directly.
        val uiState: MutableStateFlow<InactiveIdUiState>

        val uiStateFlow: StateFlow<InactiveIdUiState>

        init {
            // A missing key and a key holding null are separate cases, and each one gets its own
            // error message.
            if (!savedStateHandle.contains("email")) {
                throw IllegalArgumentException(
                    "Required argument \"email\" is missing and does not have an android:defaultValue",
                )
            }
            val email =
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            // The initial state is not loading, shows no activation dialog, and has no error reported yet.
            uiState =
                MutableStateFlow(
                    InactiveIdUiState(email, false, false, None),
                )
            uiStateFlow = uiState.asStateFlow()
        }

        // Clears the loading flag and the network error, while the email and the other fields keep
        // their current values.
        fun resetState() {
            uiState.update { it.copy(isLoading = false, networkErrorState = None) }
        }
    }
