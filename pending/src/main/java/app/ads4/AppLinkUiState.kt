/*
 * Immutable state holding app-link failures, verified app links and thrown errors.
 */
package app.ads4

import app.link.ResolveAppLinkFailure

data class AppLinkUiState(
        val appLinkErrors: List<ResolveAppLinkFailure>,
        val events: List<VerifiedAppLink>,
        val errors: List<Throwable>,
)
