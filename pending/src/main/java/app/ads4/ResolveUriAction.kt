/*
 * Resolves one URI through the view model's dispatcher and folds the outcome into its state flow.
 * A thrown failure is logged and, unless it is a cancellation, appended to errors. A verified
 * route appends an event. A resolve failure is appended to appLinkErrors, and when it is a
 * not-found error and a path was given, the page for that path is fetched.
 */
package app.ads4

import android.net.Uri
import app.link.AppLinkNotFoundError
import app.link.EmptyRoute
import app.link.ResolveAppLinkFailure
import app.link.VerifiedLinkRoute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

private class ResolveUriAction(
        private val viewModel: PageViewModel,
        private val uri: Uri,
        private val path: String,
) {

    suspend fun resolve() {
        val uiState = viewModel.state

        val result =
                viewModel.dispatcher.resolveAppLink(uri)

        var failure = result.exceptionOrNull()
        if (failure != null) {
            viewModel.logError(failure)
            // Cancellations are logged but kept out of the shown errors.
            if (failure !is CancellationException) {
                uiState
                        .update {
                            it.copy(
                                    errors = it.errors + failure
                            )
                        }
            }
        }

        when (val route = result.getOrNull()) {
            is VerifiedLinkRoute -> {
                uiState
                        .update {
                            it.copy(
                                    events = it.events + VerifiedAppLink(uri)
                            )
                        }
            }
            is ResolveAppLinkFailure -> {
                uiState
                        .update {
                            it.copy(
                                    appLinkErrors = it.appLinkErrors + route
                            )
                        }

                // A link that was not found loads the page for the given path.
                (route as? AppLinkNotFoundError)
                        ?.takeIf {
                            path.isNotEmpty()
                        }
                        ?.let {
                            viewModel.fetchPage(path)
                        }
            }
            EmptyRoute -> {}
            // A failed result gives null here, so only the errors branch above has acted.
            null -> {}
        }
    }
}
