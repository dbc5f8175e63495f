package app.login

import kr.landebex.solroro.feature.signin.LoginFragment
import kotlin.jvm.internal.R0

internal suspend fun LoginFragment.launchTermsUiObserver() {
    // The collection suspends indefinitely, so it is launched within this block.
    viewLifecycleOwner.R0 {
        observeTermsUiFlow()
    }
}
