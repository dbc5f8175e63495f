/*
 * Sends each authErrorFlow value to a LoginUiEffects built with this fragment and 3.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

internal suspend fun LoginFragment.observeTermsUiFlow() {
    loginViewModel.authErrorFlow.collect(LoginUiEffects(this, 3))
}
