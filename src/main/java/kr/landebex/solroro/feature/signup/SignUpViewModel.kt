package kr.landebex.solroro.feature.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Artist
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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

    /** The nickname step's name, kept in the form. */
    fun updateNickname(nickname: String) =
        formState.update { RegisterInfo(nickname, it.favoriteArtists, it.termsAgreementList, it.recommendCode) }

    /**
     * The last step's complete (the favourite artist's choice, SignUpTeldeVexRoute's onCompleteClick):
     * the form goes to the server with the artist (users/register), then the new user signs in
     * (UserAuthMonitor), which takes the app on to its home tab. A refusal shows the network error.
     */
    fun signUp(artist: Artist) {
        uiStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val info = formState.value
            val result = phoneRepository.register(RegisterInfo(info.nickName, listOf(artist.id), info.termsAgreementList, info.recommendCode))
                .mapCatching { userAuthMonitor.signIn().getOrThrow() }
            uiStateFlow.update {
                it.copy(isLoading = false, isSignUpSuccessful = result.isSuccess,
                    errorMessage = if (result.isSuccess) NetworkErrorState.None else NetworkErrorState.Network,
                    errors = it.errors + listOfNotNull(result.exceptionOrNull()))
            }
        }
    }

    fun errorShown() = uiStateFlow.update { it.copy(errorMessage = NetworkErrorState.None) }

    /** The artist step has shown [error]: it leaves the list, so each failure is shown once. */
    fun errorShown(error: Throwable) = uiStateFlow.update { it.copy(errors = it.errors - error) }

    fun noEmailErrorDialogShown() = uiStateFlow.update { it.copy(showNoEmailErrorDialog = false) }
}
