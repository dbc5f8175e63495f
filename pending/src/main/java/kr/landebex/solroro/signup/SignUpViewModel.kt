/*
 * Holds the sign-up flow's state in two mutable value flows. uiState starts with empty strings and
 * EmptyItems lists, and checkState starts with both flags false and status INITIAL. The class
 * stores its injected dispatcher, repository and auth monitor, and starts no work of its own.
 */
package kr.landebex.solroro.signup

import androidx.lifecycle.ViewModel

import concurrent.Dispatcher

import data.DefaultUserRepository

import defaults.EmptyItems

import dispatch.AppDispatcher

import flows.ReadOnlyValueFlow

import kr.landebex.solroro.util.UserAuthMonitor

import repository.UserRepository

import signupstate.SignUpUiState

import signupui.SignUpCheckState

import states.ValueFlows

import status.ScreenStatus

class SignUpViewModel(
    signUpUseCase: AppDispatcher,
    userRepository: DefaultUserRepository,
    val userAuthMonitor: UserAuthMonitor
) : ViewModel() {

    /**
     * The constructor parameters are exposed again under the Dispatcher and UserRepository types,
     * so callers see only those types.
     */
    val signUpUseCase: Dispatcher = signUpUseCase
    val userRepository: UserRepository = userRepository

    val uiState = ValueFlows.mutableOf(
        SignUpUiState(
            "",
            EmptyItems,
            EmptyItems,
            ""
        )
    )

    val checkState =
        ValueFlows.mutableOf(SignUpCheckState(false, false, ScreenStatus.INITIAL))
    /**
     * This wraps the same checkState object, so every write to checkState shows here. uiState has
     * no read-only wrapper.
     */
    val checkStateFlow = ReadOnlyValueFlow(checkState)

}
