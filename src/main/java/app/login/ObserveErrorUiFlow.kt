/*
 * Sends each statusFlow value to a LoginUiEffects built with this fragment and 4.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

internal suspend fun LoginFragment.observeErrorUiFlow() {
    loginViewModel.statusFlow.collect(LoginUiEffects(this, 4))
}
