/*
 * Suspends while collecting the busy flow, handing each value to LoginUiEffects kind 0 for this
 * fragment.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

/** Collects [LoginViewModel.isBusyFlow] into this fragment. */
suspend fun LoginFragment.collectLoginState() {
    val fragment = this

    fragment.loginViewModel.isBusyFlow.collect(LoginUiEffects(fragment, 0))
}
