/*
 * Maps each authentication-screen action, fixed by mode, to a no-argument callback on
 * AuthenticationViewModel. Code and phone requests start as coroutines in the view model's scope,
 * so invoke returns at once. Every flag change uses a read, copy, compareAndSet loop that retries
 * whenever another writer replaced the state between the read and the write.
 */
package authentication

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import app.payment.ui.NetworkErrorState

/**
 * User Actions Handler
 *
 * - Modes 0 and 1: Request an authentication code.
 * - Mode 2: Dismiss the request limit dialog.
 * - Mode 3: Show loading and request authentication.
 * - Mode 4: Mark the code request toast as shown.
 * - Other modes: Clear the network error state.
 */
public class AuthActionHandler(
    private val receiver: AuthenticationViewModel,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Every invocation in modes 0 and 1 starts its own AuthCodeRequestJob coroutine.
            0 -> receiver.viewModelScope.launch(block = AuthCodeRequestJob(receiver))
            1 -> receiver.viewModelScope.launch(block = AuthCodeRequestJob(receiver))
            // The dialog flag and requestLimitCount, reset to 0, change in the same atomic update,
            // so no reader sees the dialog hidden with the old count.
            2 -> {
                var value: AuthenticationUiState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(showRequestLimitDialog = false, requestLimitCount = 0))))
            }
            3 -> {
                var value: AuthenticationUiState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(isLoading = true))))
                // isLoading is published before the launch, so the loading state is already
                // visible when AuthPhoneRequestJob starts.
                receiver.viewModelScope.launch(block = AuthPhoneRequestJob(receiver))
            }
            4 -> {
                var value: AuthenticationUiState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(showAuthCodeRequestToast = false))))
            }
            else -> {
                var value: AuthenticationUiState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(networkErrorState = NetworkErrorState.None))))
            }
        }
    }
}
