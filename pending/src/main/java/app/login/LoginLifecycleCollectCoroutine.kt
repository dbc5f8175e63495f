package app.login

import kr.landebex.solroro.feature.signin.LoginFragment

suspend fun LoginFragment.observeLoginErrorLifecycle() {
    // Collection is bound to viewLifecycleOwner rather than to the fragment itself.
    kotlin.jvm.internal.k_2.R0(viewLifecycleOwner) {
        collectLoginError()
    }
}
