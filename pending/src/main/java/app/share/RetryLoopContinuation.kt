/*
 * Resets the repository's state, then applies changes, recording each failure through addError.
 */
package app.share

import app.remote.SyncRepository

class RetryLoopContinuation(
    val viewModel: ErrorViewModel,
) : suspend (oo.d0_2) -> Unit {
    override suspend fun invoke(scope: oo.d0_2) {
        (viewModel.repository as SyncRepository).let { repo ->
            repo
                .resetState()
                .exceptionOrNull()
                ?.let { viewModel.addError(it) }
            // Runs even if resetState failed, so both failures can be recorded.
            repo
                .applyChanges()
                .exceptionOrNull()
                ?.let { viewModel.addError(it) }
        }
    }
}
