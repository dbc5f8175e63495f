package app.billing

import app.remote.SyncRepository

class ReloadAllCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    /**
     * A failed store is passed to handleError; the result is otherwise discarded.
     */
    internal suspend operator fun invoke() {
        (viewModel.userRepository as SyncRepository).storeResponse().onFailure { viewModel.handleError(it) }
    }
}
