package app.compose.start

/**
 * The roll's follow-up: the user's currencies are read again (the sync repository's storeArtists).
 */
internal suspend fun requestDiceRush(viewModel: MainViewModel) {
    viewModel.userRepository.storeArtists()
}
