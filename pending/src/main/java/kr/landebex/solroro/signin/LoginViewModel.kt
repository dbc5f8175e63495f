/*
 * Holds sign-in state as seven mutable state values, each also exposed through a ReadOnlyState
 * wrapper. AuthStateWatcher is handed to c_2.Q0 once at construction, and AuthRefresher on every
 * refreshAuthState call; both receive this view model.
 */
package kr.landebex.solroro.signin

import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import collection.EmptyItems

import signinflow.AuthRefresher
import signinflow.AuthStateWatcher

import flow.ReadOnlyState

import auth.AuthRepository

import kr.landebex.solroro.util.UserAuthMonitor

import repository.AuthRepositoryImpl

import shared.StateFlows

class LoginViewModel(
    val userAuthMonitor: UserAuthMonitor,
    authRepository: AuthRepositoryImpl
) : ViewModel() {

    val authRepository: AuthRepository = authRepository

    /**
     * currentUser and pendingEmail start as null, the three flags and isLoading start false, and
     * providers starts as EmptyItems.
     */
    val currentUser = StateFlows.mutable(null)
    val currentUserFlow = ReadOnlyState(currentUser)

    val isSigningIn = StateFlows.mutable(false)
    val isSigningInFlow = ReadOnlyState(isSigningIn)

    val isLoggedIn = StateFlows.mutable(false)
    val isLoggedInFlow = ReadOnlyState(isLoggedIn)

    val hasError = StateFlows.mutable(false)
    val hasErrorFlow = ReadOnlyState(hasError)

    val pendingEmail = StateFlows.mutable(null)
    val pendingEmailFlow = ReadOnlyState(pendingEmail)

    val providers = StateFlows.mutable(EmptyItems.INSTANCE)
    val providersFlow = ReadOnlyState(providers)

    val isLoading = StateFlows.mutable(false)
    val isLoadingFlow = ReadOnlyState(isLoading)

    /**
     * Runs at construction, so AuthStateWatcher is set up before any caller can reach
     * refreshAuthState.
     */
    init {
        c_2.Q0(e_2.l1(this), null, 0, AuthStateWatcher(this, null), 3)
    }

    /**
     * Each call hands a new AuthRefresher to c_2.Q0, so repeated calls create separate refreshers.
     */
    fun refreshAuthState() {
        c_2.Q0(e_2.l1(this), null, 0, AuthRefresher(this, null), 3)
    }
}
