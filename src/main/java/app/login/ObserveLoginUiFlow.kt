/*
 * Sends each isRegisteringFlow value to a LoginUiEffects built with this fragment and 2.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

internal suspend fun LoginFragment.observeLoginUiFlow() {
    loginViewModel.isRegisteringFlow.collect(LoginUiEffects(this, 2))
}
