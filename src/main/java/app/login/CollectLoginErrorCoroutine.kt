package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

/** Collects [LoginViewModel.isSigningInFlow] into this fragment. */
suspend fun LoginFragment.collectLoginError() {
    // Each value goes to LoginUiEffects with kind 1; collect suspends until cancelled.
    loginViewModel.isSigningInFlow.collect(LoginUiEffects(this, 1))
}
