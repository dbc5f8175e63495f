package app.login

import kr.landebex.solroro.feature.signin.LoginFragment
import kotlin.jvm.internal.R0

internal suspend fun LoginFragment.launchLoginUiObserver() {
    // collect never returns on its own, so it runs inside this block.
    viewLifecycleOwner.R0 {
        observeLoginUiFlow()
    }
}
