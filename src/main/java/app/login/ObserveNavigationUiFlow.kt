/*
 * Sends each isProcessingFlow value to a LoginUiEffects built with this fragment and 6.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

internal suspend fun LoginFragment.observeNavigationUiFlow() {
    loginViewModel.isProcessingFlow.collect(LoginUiEffects(this, 6))
}
