/*
 * Holds the login screen state as pairs of a MutableStateFlow and a read-only view. Construction
 * launches fetchLoginState once, and each refreshSession call launches signIn. Both run in
 * viewModelScope and stop when the view model is cleared.
 */
package kr.landebex.solroro.feature.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import auth.AuthRepository
import kr.landebex.solroro.util.UserAuthMonitor
import app.login.fetchLoginState
import app.login.signIn
import app.model2.TermsLink
import app.repository.ArtistRepository

class LoginViewModel(
    val userAuthMonitor: UserAuthMonitor,
    artistRepository: ArtistRepository
) : ViewModel() {

    /**
     * The artist repository is used as the AuthRepository, which compiles only because
     * ArtistRepository is an AuthRepository type.
     */
    val authRepository: AuthRepository = artistRepository

    /**
     * Holds a Throwable or null, and starts as null.
     */
    val userProfile = MutableStateFlow<Throwable?>(null)
    val userProfileFlow = userProfile.asStateFlow()

    val isBusy = MutableStateFlow(false)
    val isBusyFlow = isBusy.asStateFlow()

    val isSigningIn = MutableStateFlow(false)
    val isSigningInFlow = isSigningIn.asStateFlow()

    val isRegistering = MutableStateFlow(false)
    val isRegisteringFlow = isRegistering.asStateFlow()

    val authError = MutableStateFlow<String?>(null)
    val authErrorFlow = authError.asStateFlow()

    val status = MutableStateFlow(emptyList<TermsLink>())
    val statusFlow = status.asStateFlow()

    val isProcessing = MutableStateFlow(false)
    val isProcessingFlow = isProcessing.asStateFlow()

    init {
        viewModelScope.launch {
            fetchLoginState()
        }
    }

    /**
     * Each call launches a new coroutine. Nothing here cancels an earlier one, so repeated calls
     * can run signIn at the same time.
     */
    fun refreshSession() {
        viewModelScope.launch {
            signIn()
        }
    }

}
