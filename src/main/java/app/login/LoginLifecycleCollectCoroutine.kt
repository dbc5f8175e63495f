/*
 * Hands collectLoginError to collectWhenStarted on the fragment's view lifecycle owner.
 */
package app.login

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.signin.LoginFragment

suspend fun LoginFragment.observeLoginErrorLifecycle() {
    viewLifecycleOwner.collectWhenStarted {
        collectLoginError()
    }
}
