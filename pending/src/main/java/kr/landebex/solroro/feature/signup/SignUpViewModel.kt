package kr.landebex.solroro.feature.signup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.landebex.solroro.util.UserAuthMonitor
import message.ErrorMessageProvider
import app.model2.RegisterInfo
import app.repository.FavoriteArtistRepository
import signup.SignUpUiState

class SignUpViewModel constructor(
    private val authRepository: CoroutineDispatcher,
    private val phoneRepository: FavoriteArtistRepository,
    val userAuthMonitor: UserAuthMonitor
) : ViewModel() {

    /**
     * Empty strings and lists mean no field has been filled in yet.
     */
    private val formState = MutableStateFlow(
        RegisterInfo(
            phoneNumber = "",
            images = emptyList(),
            artistIds = emptyList(),
            referralCode = ""
        )
    )

    private val uiStateFlow = MutableStateFlow(
        SignUpUiState(
            isLoading = false,
            isSignUpSuccessful = false,
            errorMessage = ErrorMessageProvider.DEFAULT
        )
    )
    /**
     * Read-only view, so only this class can change uiStateFlow.
     */
    val uiState = uiStateFlow.asStateFlow()
}
