/*
 * Sends each userProfileFlow value to a LoginUiEffects built with this fragment and 5.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

internal suspend fun LoginFragment.observeProgressUiFlow() {
    loginViewModel.userProfileFlow.collect(LoginUiEffects(this, 5))
}
