package kr.landebex.solroro.feature.signup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.landebex.solroro.util.UserAuthMonitor
import app.payment.ui.NetworkErrorState
import app.model2.RegisterInfo
import app.repository.FavoriteArtistRepository
import signup.SignUpUiState

class SignUpViewModel constructor(
    private val authRepository: CoroutineDispatcher,
    private val phoneRepository: FavoriteArtistRepository,
    val userAuthMonitor: UserAuthMonitor
) : ViewModel() {

    /**
     * Empty strings and lists mean no field has been filled in yet. The terms step writes its code
     * and agreements here (SubmitTermsAction).
     */
    val formState = MutableStateFlow(
        RegisterInfo(
            "",
            emptyList<Any>(),
            emptyList<Any>(),
            ""
        )
    )

    private val uiStateFlow = MutableStateFlow(
        SignUpUiState(
            isLoading = false,
            isSignUpSuccessful = false,
            errorMessage = NetworkErrorState.None
        )
    )
    /**
     * Read-only view, so only this class can change uiStateFlow.
     */
    val uiState = uiStateFlow.asStateFlow()
}
