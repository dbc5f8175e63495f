/*
 * Success callback for provider sign-in: both kinds cast the argument to AuthResult, which throws
 * for any other type, and then ask the login view model to refresh the session.
 */
package app.login

import com.google.firebase.auth.AuthResult
import kr.landebex.solroro.feature.signin.LoginFragment

class LoginAuthCallback(val fragment: LoginFragment, val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val authResult = p1 as AuthResult
                fragment.loginViewModel.refreshSession()
            }
            else -> {
                val authResult = p1 as AuthResult
                fragment.loginViewModel.refreshSession()
            }
        }
    }
}
