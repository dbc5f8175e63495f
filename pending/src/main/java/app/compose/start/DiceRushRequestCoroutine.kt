package app.compose.start

import app.remote.SyncRepository

/**
 * The cast throws if userRepository is not a SyncRepository.
 */
private suspend fun requestDiceRush(viewModel: MainViewModel) {
    (viewModel.userRepository as SyncRepository).syncLinks()
}
