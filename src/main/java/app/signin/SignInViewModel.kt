/*
 * Keeps the sign-in screen state in a MutableStateFlow exposed as uiState. On creation it loads
 * the terms links. signIn raises loading, maps each failure type to a dialog flag, a queued
 * sign-up event or an error, then clears loading. The screen calls the Shown and Navigated methods
 * after acting on a state; each resets that flag or removes that entry so it is not handled again.
 */
package app.signin

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.BusyError
import auth.RegisteringError
import auth.SigningInError
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthWebException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.util.UserAuthMonitor
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * The other version's sign-in (LoginScreen): its SessionManager is UserAuthMonitor (the provider's sign-in, then
 * the server's), its terms provider (RemoteDataSource.fetchTokens) AuthRepository's terms.
 */
class SignInViewModel(
    private val authService: UserAuthMonitor,
    private val termsProvider: AuthRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only one of the two callbacks runs: a failure goes to handleError, and a success
            // stores the links.
            termsProvider.fetchGlobalGenres()
                .onFailure(::handleError)
                .onSuccess { links -> _uiState.update { it.copy(termsLinks = links) } }
        }
    }

    fun handleError(error: Throwable) {
        Timber.e(error)
        if (error !is CancellationException) {
            _uiState.update { it.copy(errors = it.errors + error) }
        }
    }

    fun signIn(activity: Activity, request: SocialSignInAction) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // A successful result is not inspected; only failures change state beyond loading.
            authService.signIn(activity, request).onFailure { error ->
                when (error) {
                    // A cancelled provider sign-in shows nothing, as in the program's own sign-in.
                    is FirebaseAuthWebException -> Unit
                    is FirebaseAuthInvalidUserException -> _uiState.update { it.copy(showBlockedAccountDialog = true) }
                    // The server does not know the account: sign-up, after phone authentication.
                    is SigningInError -> _uiState.update { it.copy(signUpEvents = it.signUpEvents + NavigateToSignUp(true)) }
                    is RegisteringError -> _uiState.update { it.copy(signUpEvents = it.signUpEvents + NavigateToSignUp(false)) }
                    is BusyError -> _uiState.update { it.copy(showEmailAuthFailDialog = true) }
                    else -> handleError(error)
                }
            }
            // This runs after the failure handling in both outcomes, so loading is cleared once
            // signIn returns.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * drop(1) removes the oldest event, so events are consumed first-in first-out; on an empty
     * list it does nothing.
     */
    fun signUpNavigated() = _uiState.update { it.copy(signUpEvents = it.signUpEvents.drop(1)) }

    fun blockedAccountDialogShown() = _uiState.update { it.copy(showBlockedAccountDialog = false) }

    fun emailAuthFailDialogShown() = _uiState.update { it.copy(showEmailAuthFailDialog = false) }

    fun alreadyExistEmailDialogShown() = _uiState.update { it.copy(alreadyExistEmailDialogState = null) }

    fun googleCredentialErrorDialogShown() = _uiState.update { it.copy(googleCredentialErrorDialogState = false) }

    /**
     * List minus removes only the first equal entry, and Throwable equality is identity, so only
     * that exact instance is removed.
     */
    fun errorShown(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }
}
