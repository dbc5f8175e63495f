package kr.landebex.solroro.feature.signup.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthPhoneListCollector
import authentication.AuthenticationUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.ClearedErrorMessage
import app.repository.ArtistRepository
import app.ui2.PhoneNumberValidator

class AuthenticationViewModel constructor(
    private val phoneRepository: ArtistRepository,
    private val isValidPhoneNumberUseCase: PhoneNumberValidator
) : ViewModel() {

    private var verificationJob: Job? = null

    private val mutableState = MutableStateFlow(AuthenticationUiState())
    val uiState = mutableState.asStateFlow()

    companion object {
        // Kept in the companion and takes the model explicitly, yet it can still reach the private
        // mutableState. update swaps in the copy atomically, so concurrent changes to other fields
        // survive.
        fun clearError(model: AuthenticationViewModel) {
            model.mutableState.update { it.copy(error = ClearedErrorMessage.DEFAULT) }
        }
    }

    /**
     * The collector runs in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    init {
        val vmScope = viewModelScope
        vmScope.launch(block = AuthPhoneListCollector(this, null))
    }
}
