/*
 * Holds the sign-in screen's state as one SignInUiState in a MutableStateFlow, publishes it
 * read-only as uiFlow, and changes it only through update with copy. At creation it loads the
 * terms links. signIn raises loading, waits for authService.signIn, and turns each failure type or
 * success state into a dialog flag, a dialog state, an appended event or an error. Errors end in
 * handleError, which logs every error and keeps all but cancellations in the errors list.
 */
package app.signin

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.RalveNoLayout
import app.auth2.SessionManager
import app.error2.EmailAlreadyExists
import app.error2.EmailAuthFailure
import app.error2.Forbidden
import app.error2.SignInEventError
import app.error2.Unauthorized
import app.model3.BlockedAccount
import app.model3.Finished
import app.model3.GoogleCredentialError
import app.model3.Idle
import app.model3.Reauth
import app.remote.RemoteDataSource
import data.DataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import z70.d_2

class SignInViewModel(
    private val authService: SessionManager,
    private val termsProvider: DataSource
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        SignInUiState(
            isLoading = false,
            showBlockedAccountDialog = false,
            showEmailAuthFailDialog = false,
            alreadyExistEmailDialogState = MultiRoleHolder,
            googleCredentialErrorDialogState = ScreenCallback,
            termsLinks = emptyList(),
            events = emptyList(),
            errors = emptyList()
        )
    )
    val uiFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The cast means termsProvider must be a RemoteDataSource at runtime; any other
            // DataSource throws ClassCastException inside this coroutine.
            val result = (termsProvider as RemoteDataSource).fetchTokens()
            if (result.isFailure) {
                // When isFailure holds, exceptionOrNull returns the failure's exception, so the !!
                // cannot throw here.
                handleError(result.exceptionOrNull()!!)
            }
            if (result.isSuccess) {
                val links = result.getOrThrow()
                _uiState.update { it.copy(termsLinks = links) }
            }
        }
    }

    fun handleError(error: Throwable) {
        d_2.a.b(error)
        // Cancellations are still logged above but are never listed as errors for the screen.
        if (error !is CancellationException) {
            _uiState.update { it.copy(errors = it.errors + error) }
        }
    }

    fun signIn(activity: Activity, request: RalveNoLayout?) {
        viewModelScope.launch {
            // Loading is raised before the call. The failure branch clears it after the when, and
            // on success each state clears it itself, except Idle, which leaves it true.
            _uiState.update { it.copy(isLoading = true) }
            val result = authService.signIn(activity, request)
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                when (error) {
                    is SignInEventError -> {
                        // Events are appended rather than replaced, so two such failures queue two
                        // ArtistDetailInfo entries.
                        _uiState.update { it.copy(events = it.events + ArtistDetailInfo(true)) }
                    }

                    is Unauthorized -> {
                        _uiState.update {
                            it.copy(events = it.events + ArtistDetailInfo(false))
                        }
                    }

                    is EmailAlreadyExists -> {
                        _uiState.update {
                            it.copy(
                                alreadyExistEmailDialogState = AuthProviderDialogState(error.email)
                            )
                        }
                    }

                    is EmailAuthFailure -> {
                        _uiState.update { it.copy(showEmailAuthFailDialog = true) }
                    }

                    else -> {
                        // This is reached only on failure, so error is non-null here.
                        handleError(error!!)
                    }
                }
                _uiState.update { it.copy(isLoading = false) }
            }

            if (result.isSuccess) {
                // Idle, Finished, BlockedAccount and Reauth are matched as single values, and
                // GoogleCredentialError is matched by type.
                when (val state = result.getOrThrow()) {
                    Idle -> {}
                    Finished -> _uiState.update { it.copy(isLoading = false) }
                    BlockedAccount ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                showBlockedAccountDialog = true
                            )
                        }

                    Reauth -> {
                        // Reauth is reported as the Forbidden error, so it is logged and added to
                        // errors like any other failure.
                        handleError(Forbidden)
                        _uiState.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                    }

                    is GoogleCredentialError ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                googleCredentialErrorDialogState = ArtistDetailInfoSerializer
                            )
                        }
                }
            }
        }
    }
}
