/*
 * Runs observeLoginUiFlow inside collectWhenStarted on the fragment's view lifecycle owner.
 */
package app.login

import kr.landebex.solroro.feature.signin.LoginFragment
import app.util.collectWhenStarted

internal suspend fun LoginFragment.launchLoginUiObserver() {
    viewLifecycleOwner.collectWhenStarted {
        observeLoginUiFlow()
    }
}
