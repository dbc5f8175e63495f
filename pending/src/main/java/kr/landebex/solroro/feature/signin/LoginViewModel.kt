package kr.landebex.solroro.feature.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import auth.AuthRepository
import kr.landebex.solroro.util.UserAuthMonitor
import app.login.FetchLoginStateCoroutine
import app.login.SignInCoroutine
import model.ArtistProfile
import model.IdolGroupServiceStatus
import app.repository.ArtistRepository

class LoginViewModel(
    val userAuthMonitor: UserAuthMonitor,
    artistRepository: ArtistRepository
) : ViewModel() {

    /**
     * The same artistRepository instance, used through its AuthRepository type.
     */
    val authRepository: AuthRepository = artistRepository

    /**
     * Stays null until a profile is published.
     */
    val _userProfile = MutableStateFlow<ArtistProfile?>(null)
    val userProfileFlow = _userProfile.asStateFlow()

    val _isBusy = MutableStateFlow(false)
    val isBusyFlow = _isBusy.asStateFlow()

    val _isSigningIn = MutableStateFlow(false)
    val isSigningInFlow = _isSigningIn.asStateFlow()

    val _isRegistering = MutableStateFlow(false)
    val isRegisteringFlow = _isRegistering.asStateFlow()

    val _authError = MutableStateFlow<String?>(null)
    val authErrorFlow = _authError.asStateFlow()

    val _status = MutableStateFlow(emptyList<IdolGroupServiceStatus>())
    val statusFlow = _status.asStateFlow()

    val _isProcessing = MutableStateFlow(false)
    val isProcessingFlow = _isProcessing.asStateFlow()

    /**
     * The login state is fetched once per view model instance, not on every view recreation.
     */
    init {
        viewModelScope.launch {
            FetchLoginStateCoroutine(this@LoginViewModel).run()
        }
    }

    /**
     * Each call launches a separate coroutine. Calls made in quick succession are not merged here.
     */
    fun refreshSession() {
        viewModelScope.launch {
            SignInCoroutine(this@LoginViewModel).run()
        }
    }

}
