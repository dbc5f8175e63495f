/*
 * Keeps the phone-authentication screen state in uiState and exposes it read-only as uiStateFlow.
 * At construction, the init block passes AuthenticationInitBlock, bound to this view model, to
 * c_2.Q0. resetAuthenticationState rewrites the state with a compare-and-set loop.
 */
package kr.landebex.solroro.signup.authentication

import androidx.lifecycle.ViewModel

import authentication.AuthenticationInitBlock
import authentication.AuthenticationUiState

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import concurrent.Task

import data.DefaultAuthRepository

import flows.ReadOnlyValueFlow

import repository.AuthRepository

import states.ValueFlows

import status.ScreenStatus

import usecase.IsValidPhoneNumberUseCase

class AuthenticationViewModel(
    authRepository: DefaultAuthRepository,
    val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {

    val authRepository: AuthRepository = authRepository

    val uiState = ValueFlows.mutableOf(AuthenticationUiState(null, null, 32767))
    val uiStateFlow = ReadOnlyValueFlow(uiState)

    /**
     * pendingState starts as null, and nothing in this class assigns it.
     */
    var pendingState: Task? = null

    init {
        c_2.Q0(
            e_2.l1(this@AuthenticationViewModel),
            null,
            0,
            AuthenticationInitBlock(
                this@AuthenticationViewModel,
                null
            ),
            3
        )
    }

    companion object {
        @JvmStatic
        fun AuthenticationViewModel.resetAuthenticationState() {
            // Retries until the status update is applied atomically.
            while (true) {
                val value1 = uiState.getValue()
                // copyWith builds the new value from value1 with status ScreenStatus.ACTIVE. If
                // another writer changes uiState between getValue and compareAndSet, the set fails
                // and the loop reads again, so that other write is kept instead of overwritten.
                if (uiState.compareAndSet(
                        value1,
                        AuthenticationUiState.copyWith(
                            value1 as AuthenticationUiState, null, null, null, false, null,
                            false, false, false, 0, null, null, false, ScreenStatus.ACTIVE, 16383
                        )
                    )
                ) break
            }
        }
    }
}
