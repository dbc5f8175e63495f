package app.billing

import app.remote.SyncRepository

class ReloadCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    /**
     * A failed sync is passed to handleError; the result is otherwise discarded.
     */
    internal suspend operator fun invoke() {
        (viewModel.userRepository as SyncRepository).syncLinks().onFailure { viewModel.handleError(it) }
    }
}
