package kr.landebex.solroro.feature.inactive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.UserRepositoryImpl
import domain.UserRepository
import inactive.screen.InactiveIdUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import network.ClearedErrorState
import network.InitialErrorState

@HiltViewModel
class InactiveIdViewModel
    @Inject
    constructor(
        userRepository: UserRepositoryImpl,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // The repository is kept only as the UserRepository interface type.
        private val userRepository: UserRepository = userRepository

        private val _uiState: MutableStateFlow<InactiveIdUiState>

        val uiStateFlow: StateFlow<InactiveIdUiState>

        init {
            // "email" is a required navigation argument. A missing key and an explicit null value
            // each throw IllegalArgumentException while the view model is being constructed.
            if (!savedStateHandle.contains("email")) {
                throw IllegalArgumentException(
                    "Required argument \"email\" is missing and does not have an android:defaultValue",
                )
            }
            val email =
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            // The initial state is not loading, not completed, and has no error reported yet.
            _uiState =
                MutableStateFlow(
                    InactiveIdUiState(
                        email = email,
                        isLoading = false,
                        isCompleted = false,
                        networkErrorState = InitialErrorState,
                    ),
                )
            uiStateFlow = _uiState.asStateFlow()
        }

        fun resetState() {
            // Clears loading and the error only. The email and isCompleted values are left as they
            // are.
            _uiState.update { it.copy(isLoading = false, networkErrorState = ClearedErrorState) }
        }
    }
